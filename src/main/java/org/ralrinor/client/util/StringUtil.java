/*
 * Builds labels for boolean values: a class_2588 from "bool.true" or "bool.false", styled with a
 * colour taken from the config_ui tab's boolColorTrue or boolColorFalse setting.
 */
package org.ralrinor.client.util;

import java.math.BigInteger;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2588;
import net.minecraft.class_5251;

import org.ralrinor.client.ConfigManager;

public class StringUtil {
    public static class_2561 getTextFromBool(boolean value) {
        class_2588 text = new class_2588("bool." + Boolean.toString(value));
        text.method_10862(class_2583.field_24360.method_27703(getTextColorFromBool(value)));
        return text;
    }

    public static class_5251 getTextColorFromBool(boolean value) {
        // Both settings must hold a BigInteger, as ConfigElementInt.castValue produces, or the
        // cast throws; intValue keeps only the low 32 bits.
        if (value)
            return class_5251.method_27717(((BigInteger) ConfigManager.getConfigFrom("config_ui", "boolColorTrue").value).intValue());
        else
            return class_5251.method_27717(((BigInteger) ConfigManager.getConfigFrom("config_ui", "boolColorFalse").value).intValue());
    }
}
