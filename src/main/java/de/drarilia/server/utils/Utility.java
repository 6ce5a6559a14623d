/*
 * Static helpers: turn a player name into a UUID through Bukkit's offline-player lookup, and
 * answer a player who lacks a permission with a red message and a sound.
 */
package de.drarilia.server.utils;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Utility {

    public static UUID getUUIDFromName(String name) {
        return Bukkit.getOfflinePlayer(name).getUniqueId();
    }

    // TempBanUnban's answer to a player without the permission.
    public static void sendNoPermission(Player p) {
        p.sendMessage(ChatColor.RED + "You do not have permissions to execute this command!");
        p.playSound(p.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 0.2f, 1.4f);
    }
}
