// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
    private final String title;
    private ItemStack[] contents;

    public Inventory(int size, String title) { this.contents = new ItemStack[size]; this.title = title; }
    public ItemStack[] getContents() { return contents; }
    public void setContents(ItemStack[] items) { contents = Arrays.copyOf(items, contents.length); }
    /**
     * No stack merging; a full inventory throws instead of returning leftovers.
     */
    public void addItem(ItemStack item) { contents[Arrays.asList(contents).indexOf(null)] = item; }
    @Override public String toString() { return title + " " + contents.length + " slots " + Arrays.stream(contents).filter(Objects::nonNull).toList(); }
}
