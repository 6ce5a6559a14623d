/*
 * Runs the plugin end to end through the test copy of Bukkit. Each test empties
 * plugins/SpawnSystem, clears the console's messages and starts the server with Steve and Alex
 * joined, then dispatches commands and checks messages, inventories, locations and kicks. Calling
 * Bukkit.stop() and then restart() acts as a server restart, so a test can check what was kept on
 * disk.
 */
package de.drarilia.server;

import static org.junit.Assert.*;

import de.drarilia.server.utils.PlayerData;
import java.io.File;
import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class ServerTest {

    private final CommandSender console = Bukkit.getConsoleSender();
    private final String red = ChatColor.RED.toString();
    private Player steve, alex;

    @Before
    public void start() throws Exception {
        File[] files = new File("plugins/SpawnSystem").listFiles();
        // listFiles gives null while the folder does not exist yet, and the empty array covers
        // that.
        for (File file : files == null ? new File[0] : files) file.delete();
        console.messages.clear();
        restart();
    }

    /**
     * Bukkit.start() clears commands and players, so both players join again and the fields point
     * at fresh Player objects.
     */
    private void restart() throws Exception {
        Bukkit.start();
        steve = Bukkit.join("Steve");
        alex = Bukkit.join("Alex");
    }

    private static String run(CommandSender sender, String line) {
        Bukkit.dispatchCommand(sender, line);
        // Returns the sender's latest message, or an empty string if it has none; messages pile up
        // across calls.
        return sender.messages.isEmpty() ? "" : sender.messages.get(sender.messages.size() - 1);
    }

    @Test
    public void startsAndStops() {
        Bukkit.stop();
        // The console gets exactly one message on enabling and one on disabling.
        assertEquals(List.of(ChatColor.DARK_GREEN + "Plugin loaded!", red + "Plugin unloaded!"), console.messages);
        assertTrue(new File("plugins/SpawnSystem/config.yml").exists());
    }

    @Test
    public void inventories() throws Exception {
        run(steve, "bp");
        // Items go into whatever Steve has open, here his backpack.
        steve.openInventory.addItem(new ItemStack(Material.DIAMOND, 5));
        run(alex, "bp");
        // Alex's backpack is separate and still empty; the text is title, size and the non-null
        // items.
        assertEquals("Backpack 27 slots []", alex.openInventory.toString());
        run(alex, "ec");
        assertSame(alex.getEnderChest(), alex.openInventory);
        Bukkit.stop();
        restart();
        run(steve, "bp");
        // Passes only if Steve's backpack was written to disk before the stop.
        assertEquals("Backpack 27 slots [5 DIAMOND]", steve.openInventory.toString());
        steve.setOp(true);
        run(steve, "invsee alex");
        assertSame(alex.getInventory(), steve.openInventory);
    }

    @Test
    public void healNeedsPermission() {
        steve.setHealth(5);
        assertTrue(run(steve, "heal").contains("permissions"));
        steve.setOp(true);
        run(steve, "heal");
        // In these test classes op makes hasPermission true, so heal raises health to the maximum
        // of 20.
        assertEquals(20, steve.health, 0);
        assertEquals(red + "You are not a player.", run(console, "heal"));
    }

    @Test
    public void spawnAndHomes() throws Exception {
        steve.teleport(new Location(Bukkit.getWorlds().get(0), 10, 70, -3));
        run(steve, "sethome base");
        run(steve, "spawn");
        // assertSame holds because the world's spawn Location object is handed over without
        // copying.
        assertSame(Bukkit.getWorlds().get(0).getSpawnLocation(), steve.getLocation());
        Bukkit.stop();
        restart();
        run(steve, "home base");
        assertEquals("world 10.0 70.0 -3.0", steve.getLocation().toString());
        // "B" is expected to match the home "base" regardless of case.
        assertEquals(List.of("base"), Bukkit.tabComplete(steve, "delhome B"));
        run(steve, "delhome base");
        assertEquals(red + "You have no home base.", run(steve, "home base"));
    }

    @Test
    public void tpaAcceptMovesRequesterAndDenyMovesNobody() {
        alex.teleport(new Location(Bukkit.getWorlds().get(0), 1, 2, 3));
        run(steve, "tpa Alex");
        // "Accept" without a player name must give the usage message.
        assertEquals("§c /tpa (<accept/deny>) <Player>", run(alex, "tpa Accept"));
        run(alex, "tpa deny Steve");
        assertNotSame(alex.getLocation(), steve.getLocation());
        run(steve, "tpa Alex");
        run(alex, "tpa accept Steve");
        assertSame(alex.getLocation(), steve.getLocation());
        // deny and Steve don't start with "a", so only accept and Alex remain, in that order.
        assertEquals(List.of("accept", "Alex"), Bukkit.tabComplete(steve, "tpa A"));
    }

    @Test
    public void tempban() throws Exception {
        run(console, "tempban Alex 5 minutes");
        assertTrue(alex.kickMessage.contains("banned until"));
        // A banned player who joins again is kicked by the join listener.
        assertNotNull(Bukkit.join("Alex").kickMessage);
        run(console, "unban Alex");
        assertEquals(red + "This player is not temporarily banned!", run(console, "untempban Alex"));
        PlayerData data = new PlayerData(alex.getUniqueId());
        // An end one millisecond in the past counts as expired, so joining lifts the ban instead
        // of kicking.
        data.setTempbanned(System.currentTimeMillis() - 1);
        assertNull(Bukkit.join("Alex").kickMessage);
        assertFalse(data.isTempbanned());
        // Steve is not op here, so he gets the permission message.
        assertTrue(run(steve, "tempban Alex 5 days").contains("permissions"));
        for (String args : List.of("Alex 5 weeks", "Alex 0 days"))
            assertTrue(run(console, "tempban " + args).startsWith(red + "/tempban"));
        assertEquals(List.of("hours"), Bukkit.tabComplete(console, "tempban Alex 5 h"));
    }
}
