// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
    public void onLoad() {}

    public void onEnable() {}

    public void onDisable() {}
}
