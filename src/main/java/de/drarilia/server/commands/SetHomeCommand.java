/*
 * Sets, teleports to or deletes a named home stored at home.<uuid>.<name> in the shared home
 * configuration, choosing the action by the command's registered name. The stored location is read
 * first in every case; sethome, and delhome on a home that exists, then write the path and save
 * the file.
 */
package de.drarilia.server.commands;

import de.drarilia.server.Server;
import de.drarilia.server.utils.FileConfig;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Serves sethome, home and delhome by the command's name. */
public class SetHomeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player p)) {
            sender.sendMessage(ChatColor.RED + "You are not a player.");
            return true;
        }
        if (args.length != 1) {
            p.sendMessage(ChatColor.RED + "/" + command.getName() + " <name>");
            return true;
        }
        FileConfig homes = Server.getInstance().getHomeConfiguration().getConfig();
        String path = "home." + p.getUniqueId() + "." + args[0];
        Location home = homes.getLocation(path);
        // sethome overwrites any home of the same name.
        if (command.getName().equals("sethome")) {
            home = p.getLocation();
        } else if (home == null) {
            p.sendMessage(ChatColor.RED + "You have no home " + args[0] + ".");
            return true;
        } else if (command.getName().equals("home")) {
            p.teleport(home);
            return true;
        } else {
            // Remaining case is deletion: the path is set to null, and the null also selects
            // "deleted." in the message below.
            home = null;
        }
        homes.set(path, home);
        homes.saveConfig();
        p.sendMessage(ChatColor.GREEN + "The home " + ChatColor.AQUA + args[0] + ChatColor.GREEN + " has been " + (home == null ? "deleted." : "set."));
        return true;
    }
}
