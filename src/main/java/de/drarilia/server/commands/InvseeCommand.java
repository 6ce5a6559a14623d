/*
 * Lets a player with system.invsee open another online player's inventory, checking the sender
 * type, the permission, the argument count and then whether the target is online, in that order.
 */
package de.drarilia.server.commands;

import de.drarilia.server.utils.Utility;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InvseeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player p)) {
            sender.sendMessage(ChatColor.RED + "You are not a player.");
            return true;
        }
        if (!p.hasPermission("system.invsee")) {
            Utility.sendNoPermission(p);
            return true;
        }
        if (args.length != 1) {
            p.sendMessage(ChatColor.RED + "/invsee <player>");
            return true;
        }
        // Only online players are found, so an offline name ends in the error branch.
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            p.sendMessage("§c The player §6" + args[0] + " §cis not available or offline.");
        } else {
            // The target's live inventory is opened, so whatever the viewer changes applies to the
            // target directly.
            p.openInventory(target.getInventory());
        }
        return true;
    }
}
