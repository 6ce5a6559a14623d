// Stand-in for Bukkit's ItemStack, stored in YAML by its fields.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    public Material type;
    public int amount;

    private ItemStack() {}

    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
    @Override public String toString() { return amount + " " + type; }
}
