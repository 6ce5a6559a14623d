/*
 * Opens the sending player's backpack from the plugin's shared BackpackManager; a sender that is
 * not a player only gets an error message.
 */
package de.drarilia.server.commands;

import de.drarilia.server.Server;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BackpackCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player p)) {
            sender.sendMessage(ChatColor.RED + "You are not a player.");
            return true;
        }
        // The cached inventory itself is opened, so items moved in it are kept by the manager
        // without any save step here.
        p.openInventory(Server.getInstance().getBackpackManager().getBackpack(p.getUniqueId()));
        return true;
    }
}
