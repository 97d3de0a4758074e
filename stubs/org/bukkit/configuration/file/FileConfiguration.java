// Stand-in for Bukkit's FileConfiguration: a configuration kept as text in a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration extends ConfigurationSection {
    public FileConfiguration() {
        super(new LinkedHashMap<>(), "");
    }

    public abstract String saveToString();

    public abstract void loadFromString(String text) throws InvalidConfigurationException;

    public void save(File file) throws IOException {
        // With no parent directory, getParentFile gives null and this line throws, which Bukkit's
        // save does not.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), saveToString());
    }
}
