// Stand-in for the Bukkit server and API; main() reads what players do from standard input.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final ConsoleCommandSender console = new ConsoleCommandSender();
    private static final List<World> worlds = List.of(new World("world"));
    private static final Map<String, Command> commands = new HashMap<>();
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static PluginManager pluginManager;
    private static JavaPlugin plugin;

    public static ConsoleCommandSender getConsoleSender() { return console; }
    public static PluginManager getPluginManager() { return pluginManager; }
    public static Command getPluginCommand(String name) { return commands.get(name); }
    public static Collection<Player> getOnlinePlayers() { return players.values(); }
    /**
     * Exact name match ignoring case; Bukkit's getPlayer also accepts a name prefix.
     */
    public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }
    /**
     * Always builds the offline-mode UUID from the name; Bukkit may look the name up online.
     */
    public static Player getOfflinePlayer(String name) { return players.getOrDefault(name.toLowerCase(), new Player(name)); }
    public static List<World> getWorlds() { return worlds; }
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
    /**
     * Returns true for every known command and sends no usage text when the executor returns
     * false, unlike Bukkit.
     */
    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        return command != null && (command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)) || true);
    }

    /**
     * A null from the completer stays null; Bukkit falls back to online player names.
     */
    public static List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        Command command = commands.get(words[0]);
        return command.completer.onTabComplete(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void start() throws ReflectiveOperationException {
        commands.clear();
        players.clear();
        pluginManager = new PluginManager();
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, options) -> {
            Command command = new Command(name);
            commands.put(name, command);
            options.getOrDefault("aliases", List.of()).forEach(alias -> commands.put(alias, command));
        });
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onLoad();
        plugin.onEnable();
    }

    public static void stop() { plugin.onDisable(); }
    public static Player join(String name) throws ReflectiveOperationException {
        Player player = getOfflinePlayer(name);
        players.put(name.toLowerCase(), player);
        System.out.println(name + " joined the game");
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            String[] w = line.split(" ");
            try {
                switch (w[0]) {
                    case "join" -> join(w[1]);
                    case "op" -> getPlayer(w[1]).setOp(true);
                    case "move" -> getPlayer(w[1]).teleport(new Location(worlds.get(0), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
                    case "put" -> getPlayer(w[1]).openInventory.addItem(new ItemStack(Material.valueOf(w[2]), Integer.parseInt(w[3])));
                    default -> {
                        CommandSender sender = w[0].equals("console") ? console : getPlayer(w[0]);
                        if (w[1].equals("tab")) System.out.println(tabComplete(sender, line.substring(w[0].length() + 5)));
                        else if (!w[1].startsWith("/") || !dispatchCommand(sender, line.substring(w[0].length() + 2))) sender.sendMessage("Unknown command: " + w[1]);
                    }
                }
            } catch (RuntimeException ex) {
                System.out.println("Error: " + ex);
            }
        }
        stop();
    }
}
