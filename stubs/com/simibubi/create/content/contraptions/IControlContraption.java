// Stand-in for Create's IControlContraption: bearing movement modes.
package com.simibubi.create.content.contraptions;

public interface IControlContraption {
	enum RotationMode {
		ROTATE, ROTATE_PLACE, ROTATE_PLACE_RETURNED, ROTATE_NEVER_PLACE
	}
}
