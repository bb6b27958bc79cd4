// Stand-in for NeoForge's Dist (the loader is not rebuilt): sides.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
