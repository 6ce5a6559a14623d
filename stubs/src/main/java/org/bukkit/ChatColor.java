// Stand-in for Bukkit's ChatColor: the section sign and a colour code.
package org.bukkit;

public enum ChatColor {
    DARK_GREEN('2'), GREEN('a'), AQUA('b'), RED('c');

    private final char code;

    ChatColor(char code) { this.code = code; }
    @Override public String toString() { return "§" + code; }
}
