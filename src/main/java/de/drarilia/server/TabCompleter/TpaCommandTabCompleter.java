/*
 * Suggests, for the first argument only, the words accept and deny and then each online player's
 * name, keeping those that start with the typed text.
 */
package de.drarilia.server.TabCompleter;

import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class TpaCommandTabCompleter implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (args.length != 1) {
            return null;
        }
        // Both sides are lowercased, so "A" gives accept and Alex, with accept first because the
        // fixed words come before the player names.
        return Stream.concat(Stream.of("accept", "deny"), Bukkit.getOnlinePlayers().stream().map(Player::getName))
                .filter(option -> option.toLowerCase().startsWith(args[0].toLowerCase())).toList();
    }
}
