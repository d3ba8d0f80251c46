/*
 * Holds one setting: an id, a display name, a type string and an untyped value. create picks the
 * subclass from the type string. Unknown types get a plain ConfigElementBase that keeps the given
 * type. castValue turns editor text into a value or returns null to reject it, and this base class
 * returns the text unchanged.
 */
package org.ralrinor.client.util;

import net.minecraft.class_2561;

public class ConfigElementBase {
    public ConfigElementBase(String id, class_2561 name, String type, Object value) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String id;
    public class_2561 name;
    public String type;

    /**
     * A null result makes the text editor keep the old value.
     */
    public Object castValue(String strvalue) {
        return strvalue;
    }

    public static <T extends Object> ConfigElementBase create(String id, class_2561 name, String type,
                                                              T value) {
        ConfigElementBase r;
        switch (type) {
            case "string":
                r = new ConfigElementString(id, name, value);
                break;
            case "int":
                r = new ConfigElementInt(id, name, value);
                break;
            case "double":
                r = new ConfigElementDouble(id, name, value);
            break;
            case "boolean":
                r = new ConfigElementBoolean(id, name, value);
                break;
            case "key":
                r = new ConfigElementKeybind(id, name, value);
                break;
                default:
                r = new ConfigElementBase(id, name, type, value);
                break;
        }

        return r;
    }

    /**
     * Subclasses declare value fields that hide this one, so code holding a ConfigElementBase
     * reference reads and writes this field.
     */
    public Object value;
}
