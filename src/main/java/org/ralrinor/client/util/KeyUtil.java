/*
 * Connects key codes, key objects and JSON. getKey finds the key for a code by reading each type's
 * private "map" field through reflection. jsonToMap and mapToJson convert between a JSON object of
 * int arrays and the type-to-codes map used by KeyBind.toMap and fromMap.
 */
package org.ralrinor.client.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_3675;

public class KeyUtil {
    // looks the key up in the type's private code-to-key map
    public static class_3675.class_306 getKey(int keyCode, class_3675.class_307 type) {
        try {
            Field field = class_3675.class_307.class.getDeclaredField("map");
            field.setAccessible(true);
            Int2ObjectMap<class_3675.class_306> map = (Int2ObjectMap<class_3675.class_306>) field.get(type);
            return map.get(keyCode);
        } catch (Exception e) {
            // Reflection failure becomes an unchecked RuntimeException, so callers need no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    public static Map<String, List<Integer>> jsonToMap(JsonObject json) {
        // The three groups are pre-filled; a JSON name outside them makes map.get return null and
        // the add throw NullPointerException.
        Map<String, List<Integer>> map = new HashMap<>();
        map.put("KEYSYM", new ArrayList<>());
        map.put("MOUSE", new ArrayList<>());
        map.put("SCANCODE", new ArrayList<>());
        for (Map.Entry<String, JsonElement> entry : json.entrySet())
            for (JsonElement jsonElement : entry.getValue().getAsJsonArray()) {
                int keyCode = jsonElement.getAsInt();
                map.get(entry.getKey()).add(keyCode);
            }
        return map;
    }

    public static JsonObject mapToJson(Map<String, List<Integer>> map) {
        JsonObject json = new JsonObject();
        // Empty lists still produce empty arrays, so JSON written from KeyBind.toMap carries all
        // three names.
        for (Map.Entry<String, List<Integer>> entry : map.entrySet()) {
            JsonArray array = new JsonArray();
            for (int keyCode : entry.getValue()) {
                array.add(keyCode);
            }
            json.add(entry.getKey(), array);
        }
        return json;
    }
}
