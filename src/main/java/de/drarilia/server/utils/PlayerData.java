/*
 * Reads and writes one player's ban entry in the shared ban configuration, with the flag at
 * <uuid>.tempbanned and the end at <uuid>.end. Each setter saves the file straight away.
 */
package de.drarilia.server.utils;

import de.drarilia.server.Server;

import java.text.SimpleDateFormat;
import java.util.UUID;

import org.bukkit.ChatColor;

/** A player's temporary ban in bans.yml; the end is in epoch milliseconds. */
public class PlayerData {

    /**
     * Fetched from the plugin instance when the object is built, so Server must be set up first.
     */
    private final FileConfig config = Server.getInstance().getBanConfig().getConfig();
    private final String path;

    public PlayerData(UUID uuid) {
        this.path = uuid.toString();
    }

    public boolean exist() {
        return config.isSet(path);
    }

    public boolean isTempbanned() {
        return config.getBoolean(path + ".tempbanned");
    }

    public long getEnd() {
        return config.getLong(path + ".end");
    }

    public void setTempbanned(long end) {
        config.set(path + ".tempbanned", true);
        config.set(path + ".end", end);
        config.saveConfig();
    }

    public void setUnTempbanned() {
        // Only the flag is cleared; the old end time stays in the file.
        config.set(path + ".tempbanned", false);
        config.saveConfig();
    }

    public String getKickMessage() {
        // The end is formatted in the JVM's default time zone as day.month.year
        // hours:minutes:seconds.
        return ChatColor.RED + "You are temporarily banned until " + new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(getEnd()) + ".";
    }
}
