/*
 * Suggests the sending player's saved home names for the first argument. The names are read from
 * the home config section keyed by the player's UUID and filtered case-insensitively by the typed
 * prefix.
 */
package de.drarilia.server.TabCompleter;

import de.drarilia.server.Server;
import de.drarilia.server.utils.HomeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class DelHomeTabCompleter implements TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> suggestion = new ArrayList<>();
        HomeConfig homeConfig = Server.getInstance().getHomeConfiguration();
        // Non-player senders get an empty list, so no suggestions are shown.
        if (!(sender instanceof Player)) return suggestion;
        Player player = (Player) sender;

        if (args.length == 1) {
            if(homeConfig.getConfig().isSet("home."+player.getUniqueId()+".")){
                List<String> result = new ArrayList<>();
                Set<String> homes = homeConfig.getConfig().getConfigurationSection("home." + player.getUniqueId().toString()).getKeys(false);
                // Copies the home keys into suggestion in the key set's iteration order.
                for (int i = 0; i < homes.size(); i++) {
                    suggestion.add(new ArrayList<>(homes).get(i));
                }

                for (String home : suggestion) {
                    // Prefix match that ignores case: typing "ho" keeps "Home1" and "house" but
                    // drops "base".
                    if (home.toLowerCase().startsWith(args[0].toLowerCase()))
                        result.add(home);
                }
                return result;
            }


        }


        // Reached when the player has no homes or more than one argument is typed; a null return
        // lets Bukkit fall back to its default completion.
        return null;
    }
}
