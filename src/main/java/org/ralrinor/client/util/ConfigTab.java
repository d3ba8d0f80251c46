/*
 * Groups settings under an id and name and ties them to a ConfigJsonFile. create builds the file
 * from the path and maps, has it build the tab, then attaches it. resetElement reads defaults from
 * the file's dfumap by element id, so a file must be set before any reset.
 */
package org.ralrinor.client.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;

import org.ralrinor.file.ConfigJsonFile;

public class ConfigTab {
    public List<ConfigElementBase> elements = new ArrayList<>();
    public String id;
    public class_2561 name;

    public ConfigJsonFile file;

    public static <T extends Object> ConfigTab create(String path, String id, class_2561 name,
                                                      Map<String, String> cfgmap, Map<String, T> defaultMap, Map<String, class_2561> names) throws IOException {
        ConfigJsonFile f = new ConfigJsonFile(path, cfgmap, defaultMap, names);
        ConfigTab r = f.toTab(id, name);
        r.setFile(f);
        return r;
    }

    public ConfigTab(String id, class_2561 name, List<ConfigElementBase> elements) {
        this.id = id;
        this.name = name;
        // Keeps the given list itself, replacing the initial empty one.
        this.elements = elements;

    }

    public void resetElement(ConfigElementBase element) {
        element.value = file.dfumap.get(element.id);
    }

    public ConfigJsonFile file() {
        return file;
    }

    public void setFile(ConfigJsonFile f) {
        file = f;
    }
}
