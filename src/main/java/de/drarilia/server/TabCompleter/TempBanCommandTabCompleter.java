/*
 * Completes the third argument of tempban, the time unit, with the entries of TempBanCommand.UNITS
 * that start with what was typed.
 */
package de.drarilia.server.TabCompleter;

import de.drarilia.server.commands.TempBanCommand;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TempBanCommandTabCompleter implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        // Any other argument position gets null rather than an empty list.
        if (args.length != 3) {
            return null;
        }
        // Only the typed text is lowercased, and the units are all lowercase, so "H" matches
        // hours.
        return TempBanCommand.UNITS.stream().filter(unit -> unit.startsWith(args[2].toLowerCase())).toList();
    }
}
