/*
 * Binds one JSON file, under the path of class_310.method_1551().field_1697, to a config tab.
 * toTab reads the file, keeps only keys declared in the type map, converts each value by its
 * declared type and fills absent or unconvertible ids with defaults. saveTab serialises a tab back
 * and overwrites the whole file. The RandomAccessFile stays open for the object's life, and the
 * type strings "boolean", "int", "double", "string" and "key" steer conversion both ways.
 */
package org.ralrinor.file;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.ralrinor.client.ConfigManager;
import org.ralrinor.client.util.ConfigElementBase;
import org.ralrinor.client.util.ConfigTab;
import org.ralrinor.client.util.KeyBind;
import org.ralrinor.client.util.KeyUtil;

public class ConfigJsonFile {
    /**
     * The file is opened read-write before the Gson instance is set, and a missing file is created
     * empty, with its folder.
     */
    public <T> ConfigJsonFile(String path, Map<String, String> configs, Map<String, T> defaults, Map<String, class_2561> names) throws IOException {
        cfgmap = configs;
        dfumap = defaults;
        nameMap = names;
        f = new File(class_310.method_1551().field_1697.getPath() + "/" + path);
        open();
        g = new Gson();
    }
    public File f;
    public RandomAccessFile ra;
    public Map<String, String> cfgmap;
    public Map dfumap;
    public Map<String, class_2561> nameMap;
    public Gson g;
    public void open() throws FileNotFoundException {
        // mkdirs creates any missing parent folders so that "rw" mode can create the file; it does
        // nothing if they already exist.
        f.getParentFile().mkdirs();
        ra = new RandomAccessFile(f, "rw");
    }
    public ConfigTab toTab(String id, class_2561 name) throws IOException {
        JsonObject json = g.fromJson(ConfigManager.readFromReader(ra), JsonObject.class);
        List<ConfigElementBase> elements = new ArrayList<>();
        Map<String, JsonElement> filtered = filterElements(json, cfgmap);
        for(Map.Entry<String, JsonElement> entry : filtered.entrySet()) {
            try {
                // A value whose conversion or element creation throws is skipped here, so
                // completeElements below gives it its default instead of failing the whole tab.
                elements.add(ConfigElementBase.create(entry.getKey(), nameMap.get(entry.getKey()), cfgmap.get(entry.getKey()), getAs(entry.getValue(), cfgmap.get(entry.getKey()))));
            } catch (Exception e) {
            }
        }
        elements = completeElements(elements, nameMap, cfgmap, dfumap);
        return new ConfigTab(id, name, elements);
    }
    public void saveTab(ConfigTab tab) throws IOException {
        String json = g.toJson(toJsonObject(tab));
        // Truncating first stops a shorter new JSON from leaving bytes of older, longer text at
        // the end; seek(0) then writes from the start.
        ra.setLength(0);
        ra.seek(0);
        ra.write(json.getBytes(StandardCharsets.UTF_8));
    }
    public static Object getAs(JsonElement element, String type) {
        return switch (type) {
            case "boolean" -> element.getAsBoolean();
            // Integers are parsed from their string form into BigInteger, so values beyond long
            // range survive; valueToElement writes them back as strings, e.g. 42 is stored as
            // "42".
            case "int" -> new BigInteger(element.getAsString());
            case "double" -> element.getAsDouble();
            case "string" -> element.getAsString();
            case "key" -> KeyBind.fromMap(KeyUtil.jsonToMap(element.getAsJsonObject()));
            // An unknown type passes the raw JsonElement through unchanged.
            default -> element;
        };
    }
    public static JsonObject toJsonObject(ConfigTab tab) {
        JsonObject o = new JsonObject();
        for (ConfigElementBase e : tab.elements) {
            o.add(e.id, valueToElement(e));
        }
        return o;
    }
    public static JsonElement valueToElement(ConfigElementBase element) {
        return switch (element.type) {
            case "int" -> new JsonPrimitive(element.value.toString());
            case "double" -> new JsonPrimitive((Double) element.value);
            // Anything but Boolean.TRUE, including null, is written as false.
            case "boolean" -> new JsonPrimitive(Boolean.TRUE.equals(element.value));
            case "key" -> KeyUtil.mapToJson(((KeyBind) element.value).toMap());
            default -> new JsonPrimitive(String.valueOf(element.value));
        };
    }
    public static Map<String, JsonElement> filterElements(JsonObject old, Map<String, String> map) {
        // A null object yields an empty map, so completeElements then gives every declared id its
        // default.
        if(old == null) return new HashMap<>();
        Map<String, JsonElement> newElements = new HashMap<>();
        for(Map.Entry<String, JsonElement> entry : old.entrySet()) {
            if(map.containsKey(entry.getKey())) {
                newElements.put(entry.getKey(), entry.getValue());
            }
        }
        return newElements;
    }
    public static <T> List<ConfigElementBase> completeElements(List<ConfigElementBase> old, Map<String, class_2561> nameMap, Map<String, String> typeMap, Map<String, T> defaultMap) {
        List<String> ids = new ArrayList<>();
        // For each declared id, a linear scan checks the loaded elements; e.g. types {a, b, c}
        // with only a loaded queue b and c for defaults.
        for (String s : typeMap.keySet()) {
            boolean found = false;
            for (ConfigElementBase element : old) {
                if (Objects.equals(s, element.id)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                ids.add(s);
            }
        }
        // The result lists loaded elements first, then defaults in the type map's iteration order;
        // the input list itself is left unmodified.
        List<ConfigElementBase> news = new ArrayList<>(old);
        for(String s : ids) {
            news.add(ConfigElementBase.create(s, nameMap.get(s), typeMap.get(s), defaultMap.get(s)));
        }
        return news;
    }
}
