// Stand-in for Bukkit's Player and OfflinePlayer: prints what happens to it.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
    private final UUID uuid;
    private final Inventory inventory = new Inventory(36, "Inventory"), enderChest = new Inventory(27, "Ender Chest");
    private Location location = Bukkit.getWorlds().get(0).getSpawnLocation();
    public double health = 20;
    public Inventory openInventory;
    public String kickMessage;

    public Player(String name) { super(name, false); this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
    public UUID getUniqueId() { return uuid; }
    /**
     * Returns the stored object itself, so players teleported to one Location share it; Bukkit
     * returns a copy.
     */
    public Location getLocation() { return location; }
    public void teleport(Location to) { location = to; log("teleported to " + to); }
    public void teleport(Player to) { teleport(to.getLocation()); }
    public double getMaxHealth() { return 20; }
    /**
     * No range check; Bukkit throws for health outside zero to maximum.
     */
    public void setHealth(double health) { this.health = health; log("health " + health); }
    public Inventory getInventory() { return inventory; }
    public Inventory getEnderChest() { return enderChest; }
    public void openInventory(Inventory inventory) { openInventory = inventory; log("opened " + inventory); }
    public void playSound(Location location, Sound sound, float volume, float pitch) {}
    public void kickPlayer(String message) { kickMessage = message; Bukkit.getOnlinePlayers().remove(this); log("was kicked: " + message); }
}
