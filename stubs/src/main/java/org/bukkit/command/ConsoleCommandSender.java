// Stand-in for Bukkit's ConsoleCommandSender: has every permission.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
    public ConsoleCommandSender() { super("CONSOLE", true); }
}
