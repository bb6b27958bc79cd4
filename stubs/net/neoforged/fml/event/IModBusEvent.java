// Stand-in for NeoForge's IModBusEvent (the loader is not rebuilt): a mod bus event.
package net.neoforged.fml.event;

public interface IModBusEvent {}
