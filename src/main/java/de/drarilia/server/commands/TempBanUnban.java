/*
 * Handles the untempban command by resolving the named player to a UUID, loading their PlayerData
 * and clearing the temporary ban if one is recorded. The console can run it without a permission
 * check, players need system.unban, and any other sender type is refused. The console and player
 * branches run the same checks in the same order and send the same messages.
 */
package de.drarilia.server.commands;

import de.drarilia.server.utils.PlayerData;
import de.drarilia.server.utils.Utility;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class TempBanUnban implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            if (!(sender instanceof ConsoleCommandSender)) {
                sender.sendMessage(ChatColor.RED + "This command can only execute a player or the console!");
                return true;
            } else {
                ConsoleCommandSender console = (ConsoleCommandSender) sender;
                // With no argument only the usage line is shown; two or more arguments fall
                // through to the final return with no message.
                if (args.length == 0) {
                    console.sendMessage(ChatColor.RED + "/unban <player>");
                }
                if (args.length == 1) {
                    // A missing record reports "not banned", while an existing record without a
                    // temp ban reports "not temporarily banned", so the two cases get different
                    // messages.
                    PlayerData data = new PlayerData(Utility.getUUIDFromName(args[0]));
                    if (!data.exist()) {
                        console.sendMessage(ChatColor.RED + "This player is not banned!");
                        return true;
                    } else {
                        if (!data.isTempbanned()) {
                            console.sendMessage(ChatColor.RED + "This player is not temporarily banned!");
                            return true;
                        } else {
                            // Clears the temp ban in the stored data; the success message echoes
                            // the name as typed, not the resolved player's name.
                            data.setUnTempbanned();
                            console.sendMessage(ChatColor.GREEN + "You successfully unbanned the player " + ChatColor.AQUA + args[0] + ChatColor.GREEN + ".");
                            return true;
                        }
                    }
                }
                return true;
            }
        }

        // The cast holds because every non-player sender has already returned above.
        Player p = (Player) sender;
        if (p.hasPermission("system.unban")) {
            if (args.length == 0) {
                p.sendMessage(ChatColor.RED + "/unban <player>");
            }
            if (args.length == 1) {

                PlayerData data = new PlayerData(Utility.getUUIDFromName(args[0]));
                if (!data.exist()) {
                    p.sendMessage(ChatColor.RED + "This player is not banned!");
                    return true;
                } else {
                    if (!data.isTempbanned()) {
                        p.sendMessage(ChatColor.RED + "This player is not temporarily banned!");
                        return true;
                    } else {
                        data.setUnTempbanned();
                        p.sendMessage(ChatColor.GREEN + "You successfully unbanned the player " + ChatColor.AQUA + args[0] + ChatColor.GREEN + ".");
                    }
                }
            }

        } else {
            p.sendMessage(ChatColor.RED + "You do not have permissions to execute this command!");
            // A refused player also hears a quiet explosion sound at their own location, with
            // volume 0.2 and pitch 1.4.
            p.playSound(p.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 0.2f, 1.4f);
        }
        // Every path returns true, so Bukkit never prints the usage text from the command's
        // plugin.yml entry.
        return true;
    }
}
