// Stand-in for Create's CreateRegistrate: Create's registrate.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.*;

public class CreateRegistrate extends AbstractRegistrate {
	public CreateRegistrate(String modid) { super(modid); }
}
