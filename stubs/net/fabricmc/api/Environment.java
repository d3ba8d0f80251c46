/*
 * Stand-in for the Fabric loader's API: marks a class as belonging to one side. Nothing reads it here.
 */
package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Environment {
    EnvType value();
}
