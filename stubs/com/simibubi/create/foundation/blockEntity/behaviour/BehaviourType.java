// Stand-in for Create's BehaviourType: a behaviour key.
package com.simibubi.create.foundation.blockEntity.behaviour;

public class BehaviourType<T extends BlockEntityBehaviour> {
	public BehaviourType(String name) {}
}
