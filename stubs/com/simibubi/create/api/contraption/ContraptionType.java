// Stand-in for Create's ContraptionType: a kind of contraption.
package com.simibubi.create.api.contraption;

import com.simibubi.create.content.contraptions.*;
import java.util.function.*;

public class ContraptionType {
	public final Supplier<? extends Contraption> factory;
	public ContraptionType(Supplier<? extends Contraption> factory) { this.factory = factory; }
}
