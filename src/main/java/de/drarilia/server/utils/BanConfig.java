package de.drarilia.server.utils;

/** bans.yml: each player's temporary ban under the player's UUID. */
public class BanConfig {

    private final FileConfig config = new FileConfig("bans.yml");

    public FileConfig getConfig() {
        return config;
    }
}
