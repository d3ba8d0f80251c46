/*
 * Setting of type "boolean"; its String value field hides the inherited value, which holds the
 * setting itself.
 */
package org.ralrinor.client.util;

import net.minecraft.class_2561;

public class ConfigElementBoolean extends ConfigElementBase {
    public ConfigElementBoolean(String id, class_2561 name, Object value) {
        super(id, name, "boolean", value);
    }

    public String value;
}
