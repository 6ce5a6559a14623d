/*
 * Holds config.yml through FileConfig; save() writes it out.
 */
package de.drarilia.server.utils;

public class Config {

    private final FileConfig config = new FileConfig("config.yml");

    public void save() {
        config.saveConfig();
    }
}
