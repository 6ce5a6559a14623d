/*
 * Teleports the sending player to the spawn location of the first world in Bukkit's list, whatever
 * world the player is in; non-player senders get an error message.
 */
package de.drarilia.server.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player p)) {
            sender.sendMessage(ChatColor.RED + "You are not a player.");
            return true;
        }
        p.teleport(Bukkit.getWorlds().get(0).getSpawnLocation());
        return true;
    }
}
