// Stand-in for Bukkit's CommandSender: keeps and prints its messages; an op may do all.
package org.bukkit.command;

import java.util.*;

public abstract class CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private boolean op;

    protected CommandSender(String name, boolean op) { this.name = name; this.op = op; }
    public String getName() { return name; }
    public boolean hasPermission(String permission) { return op; }
    public void setOp(boolean op) { this.op = op; }
    public void sendMessage(String message) { messages.add(message); log(message); }
    protected void log(String text) { System.out.println("[" + name + "] " + text.replaceAll("§.", "")); }
}
