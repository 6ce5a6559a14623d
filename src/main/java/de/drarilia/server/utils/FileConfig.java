package de.drarilia.server.utils;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileConfig extends YamlConfiguration {

    private String stringPath;

    public FileConfig(String folder, String stringName) {
        // The path is relative to the working directory, e.g. "plugins/SpawnSystem/a.yml".
        this.stringPath = ("plugins/" + folder + "/" + stringName);

        try {
            // A missing or malformed file is only logged, so the config starts empty.
            load(this.stringPath);
        } catch (InvalidConfigurationException | IOException ex) {
            ex.printStackTrace();
        }
    }

    public FileConfig(String stringName) {
        this("SpawnSystem", stringName);
    }

    public void saveConfig() {
        try {
            save(this.stringPath);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
