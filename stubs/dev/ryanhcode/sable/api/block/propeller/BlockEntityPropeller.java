// Stand-in for Sable's BlockEntityPropeller: what a propeller reports to its actor and behaviour.
package dev.ryanhcode.sable.api.block.propeller;

public interface BlockEntityPropeller {
	boolean isActive();
	double getScaledThrust();
	double getAirflow();
}
