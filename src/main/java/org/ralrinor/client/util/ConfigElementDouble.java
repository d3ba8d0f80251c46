/*
 * Setting of type "double". castValue parses with Double.valueOf and returns null on any failure,
 * so "1.5" gives 1.5 and "x" gives null.
 */
package org.ralrinor.client.util;

import net.minecraft.class_2561;

public class ConfigElementDouble extends ConfigElementBase {
    public ConfigElementDouble(String id, class_2561 name, Object value) {
        super(id, name, "double", value);
    }

    public Double value;

    @Override
    public Double castValue(String str) {
        try {
            return Double.valueOf(str);
        } catch (Exception e) {
            return null;
        }
    }

}
