// Stand-in for Bukkit's ConfigurationSection: values under dotted paths, kept in nested maps.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public class ConfigurationSection {
    protected Map<String, Object> map;
    private final String name;

    public ConfigurationSection(Map<String, Object> map, String name) {
        this.map = map;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<String, Object>) value).get(key);
        }
        return value;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> parent = map;
        for (int i = 0; i < keys.length - 1; i++) {
            parent = (Map<String, Object>) parent.compute(keys[i],
                    (key, child) -> child instanceof Map ? child : new LinkedHashMap<String, Object>());
        }
        if (value == null) parent.remove(keys[keys.length - 1]);
        else parent.put(keys[keys.length - 1], value);
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public long getLong(String path) {
        return get(path) instanceof Number number ? number.longValue() : 0;
    }

    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    public List<String> getStringList(String path) {
        return list(path, String::valueOf);
    }

    public List<Integer> getIntegerList(String path) {
        // Casts each element to Number, so a string element throws, where Bukkit parses numeric
        // strings and skips the rest.
        return list(path, value -> ((Number) value).intValue());
    }

    private <T> List<T> list(String path, Function<Object, T> convert) {
        List<T> list = new ArrayList<>();
        if (get(path) instanceof List<?> values) values.forEach(value -> list.add(convert.apply(value)));
        return list;
    }

    /**
     * Ignores deep and gives only this section's own keys, where Bukkit with deep true lists every
     * nested path.
     */
    public Set<String> getKeys(boolean deep) {
        return new LinkedHashSet<>(map.keySet());
    }

    /**
     * Ignores deep, and nested sections come back as raw maps rather than sections as in Bukkit.
     */
    public Map<String, Object> getValues(boolean deep) {
        return new LinkedHashMap<>(map);
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> section
                ? new ConfigurationSection((Map<String, Object>) section, path.substring(path.lastIndexOf('.') + 1))
                : null;
    }
}
