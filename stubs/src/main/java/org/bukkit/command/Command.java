// Stand-in for Bukkit's Command and PluginCommand.
package org.bukkit.command;

public class Command {
    private final String name;
    public CommandExecutor executor;
    public TabCompleter completer;

    public Command(String name) { this.name = name; }
    public String getName() { return name; }
    /**
     * Executor starts null here; Bukkit's PluginCommand defaults it to the owning plugin.
     */
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
