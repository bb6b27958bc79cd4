// Stand-in for Create's SequencedGearshiftBlockEntity: only its SequenceContext.
package com.simibubi.create.content.kinetics.transmission.sequencer;

public class SequencedGearshiftBlockEntity {
	public record SequenceContext(SequencerInstructions instruction, double relativeValue) {
		// For TURN_ANGLE: the degrees the receiving bearing turns.
		public double getEffectiveValue(double speedAtTarget) { return relativeValue; }
	}
}
