package de.drarilia.server.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileConfig extends YamlConfiguration {

    private String stringPath;
    private boolean unreadable;

    public FileConfig(String folder, String stringName) {
        // The path is relative to the working directory, e.g. "plugins/SpawnSystem/a.yml".
        this.stringPath = ("plugins/" + folder + "/" + stringName);

        try {
            // A missing or malformed file is only logged, so the config starts empty.
            load(this.stringPath);
        } catch (InvalidConfigurationException | IOException ex) {
            unreadable = new File(this.stringPath).exists();
            ex.printStackTrace();
        }
    }

    public FileConfig(String stringName) {
        this("SpawnSystem", stringName);
    }

    public void saveConfig() {
        try {
            if (unreadable) throw new IOException(this.stringPath + " could not be read, so it is not overwritten");
            save(this.stringPath);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
