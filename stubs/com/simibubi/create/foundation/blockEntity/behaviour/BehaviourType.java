// Stand-in for Create's BehaviourType (the host is not rebuilt): a behaviour key.
package com.simibubi.create.foundation.blockEntity.behaviour;

public class BehaviourType<T extends BlockEntityBehaviour> {
	public BehaviourType(String name) {}
}
