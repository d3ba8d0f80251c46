/*
 * Setting of type "key". The constructor casts value into keyBind, so both fields start as the
 * same object, and a value that isn't a KeyBind throws.
 */
package org.ralrinor.client.util;

import net.minecraft.class_2561;

public class ConfigElementKeybind extends ConfigElementBase {
    public ConfigElementKeybind(String id, class_2561 name, Object value) {
        super(id, name, "key", value);
        keyBind = (KeyBind) value;
    }

    public KeyBind keyBind;
}
