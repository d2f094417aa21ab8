// Stand-in for the loader's @EventBusSubscriber: the host registers the class on the event bus when
// modid is the loading mod's id and value holds the side that runs.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    String modid() default "";

    Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
}
