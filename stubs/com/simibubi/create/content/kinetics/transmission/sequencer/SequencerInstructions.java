// Stand-in for Create's SequencerInstructions (the host is not rebuilt): instruction kinds.
package com.simibubi.create.content.kinetics.transmission.sequencer;

public enum SequencerInstructions {
	TURN_ANGLE
}
