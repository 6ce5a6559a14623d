// Stand-in for Bukkit's World.
package org.bukkit;

public class World {
    private final String name;
    private final Location spawn;

    public World(String name) { this.name = name; this.spawn = new Location(this, 0.5, 64, 0.5); }
    public String getName() { return name; }
    /**
     * Returns the same object on every call; Bukkit returns a new Location.
     */
    public Location getSpawnLocation() { return spawn; }
}
