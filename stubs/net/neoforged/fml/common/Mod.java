// Stand-in for NeoForge's @Mod (the loader is not rebuilt): the mod class.
package net.neoforged.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
