package de.drarilia.server.utils;

/** homes.yml: each player's homes under home.<uuid>.<name>. */
public class HomeConfig {

    private final FileConfig config = new FileConfig("homes.yml");

    public FileConfig getConfig() {
        return config;
    }
}
