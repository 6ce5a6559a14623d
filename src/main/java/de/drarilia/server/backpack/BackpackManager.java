/*
 * Keeps one backpack inventory per player UUID in memory, loading each lazily from backpacks.yml
 * on first request, and writes every cached backpack back when save() is called.
 */
package de.drarilia.server.backpack;

import de.drarilia.server.utils.FileConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** One 27-slot backpack a player, kept in backpacks.yml. */
public class BackpackManager {

    private final FileConfig config = new FileConfig("backpacks.yml");
    private final HashMap<UUID, Inventory> backpacks = new HashMap<>();

    public Inventory getBackpack(UUID uuid) {
        // Later calls for the same UUID return the same Inventory object, so changes made while it
        // is open stay in memory until save().
        return backpacks.computeIfAbsent(uuid, key -> {
            Inventory backpack = Bukkit.createInventory(null, 27, "Backpack");
            List<?> items = config.getList(key.toString());
            // A UUID with no stored list gets an empty backpack.
            if (items != null) {
                backpack.setContents(items.toArray(new ItemStack[0]));
            }
            return backpack;
        });
    }

    public void save() {
        // Only backpacks held in the cache are written.
        backpacks.forEach((uuid, backpack) -> config.set(uuid.toString(), Arrays.asList(backpack.getContents())));
        config.saveConfig();
    }
}
