/*
 * A key combination held as a list of class_3675.class_306 keys. toString(length) joins key names
 * with "+" and bounds the label's length. toMap and fromMap convert to and from a map from type
 * name to key codes, which KeyUtil turns into JSON. Each key's type is read by reflection from its
 * private "type" field.
 */
package org.ralrinor.client.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3675;

public class KeyBind {

    public List<class_3675.class_306> keys;

    public KeyBind(List<class_3675.class_306> keys) {
        this.keys = keys;
    }

    public String toString(int length) {
        StringBuilder builder = new StringBuilder();
        Iterator<class_3675.class_306> iterator = keys.iterator();
        // An empty list prints NONE; null entries are skipped without adding an extra "+".
        if (keys.isEmpty())
            return "NONE";
        while (iterator.hasNext()) {
            class_3675.class_306 key = iterator.next();
            if (key != null) {
                if (builder.length() > 0)
                    builder.append("+");
                builder.append(key.method_27445().getString());
            }
        }
        // Longer labels are cut and bracketed to exactly length characters: with length 5,
        // "a+b+c+d" becomes "<a+b>". A length below 2 makes substring throw.
        if (builder.length() > length)
            return "<" + builder.substring(0, length - 2) + ">";
        else
            return builder.toString();
    }

    // the key's type field is private, so it is read via reflection
    public static class_3675.class_307 getType(class_3675.class_306 key) throws Exception {
        Field field = class_3675.class_306.class.getDeclaredField("type");
        field.setAccessible(true);
        return (class_3675.class_307) field.get(key);
    }

    public static class_3675.class_307 toType(String s) {
        return class_3675.class_307.valueOf(s);
    }

    public static String typeToString(class_3675.class_307 type) {
        return type.toString();
    }

    /**
     * All three groups exist even when empty; a key whose type can't be read, or whose type name
     * is none of the three, is dropped silently.
     */
    public Map<String, List<Integer>> toMap() {
        Map<String, List<Integer>> map = new HashMap<>();
        map.put("KEYSYM", new ArrayList<>());
        map.put("MOUSE", new ArrayList<>());
        map.put("SCANCODE", new ArrayList<>());
        for (class_3675.class_306 key : keys) {
            try {
                map.get(typeToString(getType(key))).add(key.method_1444());
            } catch (Exception e) {
            }
        }
        return map;
    }

    /**
     * Each code is turned into a key by KeyUtil.getKey, after the type name is resolved through
     * class_307.valueOf.
     */
    public static KeyBind fromMap(Map<String, List<Integer>> map) {
        KeyBind keyBind = new KeyBind(new ArrayList<>());
        for (Map.Entry<String, List<Integer>> entry : map.entrySet())
            for (int keyCode : entry.getValue())
                keyBind.keys.add(KeyUtil.getKey(keyCode, toType(entry.getKey())));
        return keyBind;
    }
}
