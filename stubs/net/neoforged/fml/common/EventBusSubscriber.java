// Stand-in for NeoForge's @EventBusSubscriber: auto-registered class.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
	String modid() default "";
	Bus bus() default Bus.GAME;
	Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
	enum Bus { GAME, MOD }
}
