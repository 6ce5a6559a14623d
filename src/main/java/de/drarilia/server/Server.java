/*
 * Bukkit plugin entry point that builds the configuration holders, registers command executors,
 * tab completers and a join listener, and exposes them through a static instance. The configs are
 * built in onLoad, which runs before onEnable, so anything created during onEnable can reach them
 * through getInstance. onEnable registers everything and builds the backpack manager last.
 * onDisable saves the backpack manager and the main config.
 */
package de.drarilia.server;

import de.drarilia.server.TabCompleter.DelHomeTabCompleter;
import de.drarilia.server.TabCompleter.TempBanCommandTabCompleter;
import de.drarilia.server.TabCompleter.TpaCommandTabCompleter;
import de.drarilia.server.backpack.BackpackManager;
import de.drarilia.server.commands.BackpackCommand;
import de.drarilia.server.commands.EcCommand;
import de.drarilia.server.commands.HealCommand;
import de.drarilia.server.commands.InvseeCommand;
import de.drarilia.server.commands.SetHomeCommand;
import de.drarilia.server.commands.SpawnCommand;
import de.drarilia.server.commands.TempBanCommand;
import de.drarilia.server.commands.TempBanUnban;
import de.drarilia.server.commands.TpaCommand;
import de.drarilia.server.listener.PlayerJoinEvent_TempBan;
import de.drarilia.server.utils.BanConfig;
import de.drarilia.server.utils.Config;
import de.drarilia.server.utils.HomeConfig;
import de.drarilia.server.utils.MuteConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Server extends JavaPlugin {

	/**
	 * Assigned in onLoad and null before that, so getInstance must not be called before the server
	 * loads the plugin.
	 */
	private static Server instance;

	private Config config;
	private HomeConfig homeConfig;
	private BackpackManager backpackManager;
	private BanConfig banConfig;
	private MuteConfig muteConfig;

	@Override
	public void onLoad() {
		// Set before the config objects are built, so code running inside their constructors can
		// already reach getInstance.
		instance = this;
		config= new Config();
		homeConfig = new HomeConfig();
		banConfig = new BanConfig();
		muteConfig = new MuteConfig();
	}

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "Plugin loaded!");

		PluginManager manager = Bukkit.getPluginManager();
		Bukkit.getPluginCommand("bp").setExecutor(new BackpackCommand());
		manager.registerEvents(new PlayerJoinEvent_TempBan(), this);
		register();
		// Built after commands and the listener are registered, so getBackpackManager returns null
		// until this line has run.
		backpackManager = new BackpackManager();
	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Plugin unloaded!");

		// Depends on onEnable having reached its last line, because backpackManager is only
		// assigned there.
		backpackManager.save();
		config.save();
	}

	public static Server getInstance() {
		return instance;
	}

	public Config getConfiguration() {
		return config;
	}

	public HomeConfig getHomeConfiguration(){
		return homeConfig;
	}

	public BackpackManager getBackpackManager() {
		return backpackManager;
	}

	public BanConfig getBanConfig() {
		return banConfig;
	}

	public MuteConfig getMuteConfig(){
		return muteConfig;
	}

	/*
	#################### HERE ALL COMMANDS HAS BEEN REGISTERD ####################
	 */

	private void register(){

		// Each command name here must be declared in plugin.yml, because getPluginCommand returns
		// null for an unknown name and the chained setExecutor call would then throw.
		Bukkit.getPluginCommand("heal").setExecutor(new HealCommand());
		Bukkit.getPluginCommand("ec").setExecutor(new EcCommand());
		Bukkit.getPluginCommand("invsee").setExecutor(new InvseeCommand());
		Bukkit.getPluginCommand("spawn").setExecutor(new SpawnCommand());
		Bukkit.getPluginCommand("tpa").setExecutor(new TpaCommand());
		// home, sethome and delhome each get a separate SetHomeCommand instance, so fields inside
		// one instance are not seen by the other two.
		Bukkit.getPluginCommand("home").setExecutor(new SetHomeCommand());
		Bukkit.getPluginCommand("sethome").setExecutor(new SetHomeCommand());
		Bukkit.getPluginCommand("delhome").setExecutor(new SetHomeCommand());
		Bukkit.getPluginCommand("tempban").setExecutor(new TempBanCommand());
		Bukkit.getPluginCommand("untempban").setExecutor(new TempBanUnban());

		// Only tempban, delhome and tpa get custom completion; the other commands keep Bukkit's
		// default suggestions.
		Bukkit.getPluginCommand("tempban").setTabCompleter(new TempBanCommandTabCompleter());
		Bukkit.getPluginCommand("delhome").setTabCompleter(new DelHomeTabCompleter());
		Bukkit.getPluginCommand("tpa").setTabCompleter(new TpaCommandTabCompleter());

	}




}
