/*
 * Setting of type "string". toString prints the inherited value, or "null" when it is null, and
 * the inherited castValue keeps text unchanged.
 */
package org.ralrinor.client.util;

import net.minecraft.class_2561;

public class ConfigElementString extends ConfigElementBase {
    public ConfigElementString(String id, class_2561 name, Object value) {
        super(id, name, "string", value);
    }

    public String value;

    @Override
    public String toString() {
        return String.valueOf(super.value);
    }

}
