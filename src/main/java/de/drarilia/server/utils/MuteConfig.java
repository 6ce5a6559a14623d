/*
 * Creates a FileConfig for mutes.yml when constructed.
 */
package de.drarilia.server.utils;

public class MuteConfig {

    private final FileConfig config = new FileConfig("mutes.yml");
}
