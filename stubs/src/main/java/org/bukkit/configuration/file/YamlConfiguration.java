// Stand-in for Bukkit's YamlConfiguration: nested maps by dotted path, kept with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Location;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {
    private Map<String, Object> root = new LinkedHashMap<>();

    private static Yaml yaml() {
        LoaderOptions options = new LoaderOptions();
        options.setTagInspector(tag -> tag.getClassName().startsWith("org.bukkit."));
        return new Yaml(options);
    }

    public void load(String file) throws IOException, InvalidConfigurationException {
        try {
            // A non-map top level is ignored here; Bukkit throws InvalidConfigurationException for
            // it.
            if (yaml().load(Files.readString(Path.of(file))) instanceof Map<?, ?> map) root = (Map<String, Object>) map;
        } catch (YAMLException ex) {
            throw new InvalidConfigurationException(ex);
        }
    }

    public void save(String file) throws IOException {
        Files.createDirectories(Path.of(file).toAbsolutePath().getParent());
        Files.writeString(Path.of(file), yaml().dump(root));
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> map = root;
        for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        if (value == null) map.remove(keys[keys.length - 1]); else map.put(keys[keys.length - 1], value);
    }

    public boolean isSet(String path) { return get(path) != null; }
    public boolean getBoolean(String path) { return get(path) instanceof Boolean value && value; }
    public long getLong(String path) { return get(path) instanceof Number value ? value.longValue() : 0; }
    public List<?> getList(String path) { return get(path) instanceof List<?> value ? value : null; }
    public Location getLocation(String path) { return get(path) instanceof Location value ? value : null; }
    /**
     * A value that is not a map throws ClassCastException here; Bukkit returns null.
     */
    public YamlConfiguration getConfigurationSection(String path) { YamlConfiguration section = new YamlConfiguration(); section.root = (Map<String, Object>) get(path); return section.root == null ? null : section; }
    /**
     * deep is ignored and only top-level keys come back; Bukkit adds nested paths when deep is
     * true.
     */
    public Set<String> getKeys(boolean deep) { return root.keySet(); }
}
