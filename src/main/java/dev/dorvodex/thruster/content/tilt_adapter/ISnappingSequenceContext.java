/*
 * Declares a snap-to-zero flag that implementers let callers set and read back.
 */
package dev.dorvodex.thruster.content.tilt_adapter;

public interface ISnappingSequenceContext {
    void setSnapToZero(boolean snapToZero);

    boolean shouldSnapToZero();
}
