/*
 * Setting of type "int" that parses text as a long and wraps it in a BigInteger. "42" gives 42,
 * while "1.5", "x" or a number beyond the long range give null.
 */
package org.ralrinor.client.util;

import java.math.BigInteger;

import net.minecraft.class_2561;

public class ConfigElementInt extends ConfigElementBase {
    public ConfigElementInt(String id, class_2561 name, Object value) {
        super(id, name, "int", value);
    }

    public BigInteger value;

    @Override
    public BigInteger castValue(String str) {
        try {
            return BigInteger.valueOf(Long.parseLong(str));
        } catch (Exception e) {
            return null;
        }
    }

}
