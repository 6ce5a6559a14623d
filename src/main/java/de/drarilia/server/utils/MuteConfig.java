package de.drarilia.server.utils;

/** mutes.yml. */
public class MuteConfig {

    private final FileConfig config = new FileConfig("mutes.yml");
}
