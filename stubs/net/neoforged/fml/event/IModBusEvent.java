// Stand-in for NeoForge's IModBusEvent: a mod bus event.
package net.neoforged.fml.event;

public interface IModBusEvent {}
