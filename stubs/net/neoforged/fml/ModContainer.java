// Stand-in for NeoForge's ModContainer (the loader is not rebuilt): the loaded mod.
package net.neoforged.fml;

public class ModContainer {
    public ModContainer(String modId) {}
}
