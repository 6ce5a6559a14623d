/*
 * Validates a player name, a positive whole amount and a time unit, stores through PlayerData a
 * ban ending that long after now, and kicks the target if online. UNITS is shared with the tab
 * completer, and each entry must name a TimeUnit constant once uppercased.
 */
package de.drarilia.server.commands;

import de.drarilia.server.utils.PlayerData;
import de.drarilia.server.utils.Utility;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Bans a player for a time and kicks the player; needs system.tempban. */
public class TempBanCommand implements CommandExecutor {

    public static final List<String> UNITS = List.of("seconds", "minutes", "hours", "days");

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("system.tempban")) {
            Utility.sendNoPermission((Player) sender);
            return true;
        }
        // The pattern takes 1 to 10 digits with no leading zero, so "0", "-5" and "05" are
        // refused.
        if (args.length != 3 || !args[1].matches("[1-9][0-9]{0,9}") || !UNITS.contains(args[2].toLowerCase())) {
            sender.sendMessage(ChatColor.RED + "/tempban <player> <amount> <seconds|minutes|hours|days>");
            return true;
        }
        // The UUID comes from an offline-player lookup by name, so players who are not online can
        // be banned too.
        PlayerData data = new PlayerData(Utility.getUUIDFromName(args[0]));
        // Example: "5 minutes" gives MINUTES.toMillis(5) = 300000, added to the current epoch
        // milliseconds.
        data.setTempbanned(System.currentTimeMillis() + TimeUnit.valueOf(args[2].toUpperCase()).toMillis(Long.parseLong(args[1])));
        Player target = Bukkit.getPlayer(args[0]);
        if (target != null) {
            target.kickPlayer(data.getKickMessage());
        }
        sender.sendMessage(ChatColor.GREEN + "You successfully banned the player " + ChatColor.AQUA + args[0] + ChatColor.GREEN + ".");
        return true;
    }
}
