// Stand-in for Create's AllContraptionTypes: types by legacy name.
package com.simibubi.create;

import com.simibubi.create.api.contraption.*;
import java.util.*;

public class AllContraptionTypes {
	public static final Map<String, ContraptionType> BY_LEGACY_NAME = new HashMap<>();
}
