// Stand-in for Bukkit's Location, stored in YAML by its fields.
package org.bukkit;

public class Location {
    public String world;
    public double x, y, z;

    private Location() {}

    public Location(World world, double x, double y, double z) { this.world = world.getName(); this.x = x; this.y = y; this.z = z; }
    @Override public String toString() { return world + " " + x + " " + y + " " + z; }
}
