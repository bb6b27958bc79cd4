// Stand-in for Create's SequencerInstructions: instruction kinds.
package com.simibubi.create.content.kinetics.transmission.sequencer;

public enum SequencerInstructions {
	TURN_ANGLE
}
