/*
 * Manages teleport requests between online players in a map from the asked player to the list of
 * players who asked them. "/tpa <player>" adds the sender to that player's list. "/tpa accept|deny
 * <player>", run by the asked player, removes the requester from the list, and accept also
 * teleports the requester to the acceptor. Requests are held only in this executor instance, so
 * they last until the plugin is disabled and are never saved.
 */
package de.drarilia.server.commands;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpaCommand implements CommandExecutor {

    /**
     * Key is the player being asked and value is the requesters in the order they asked; a
     * requester appears at most once per key because the add path checks contains first.
     */
    private HashMap<Player, ArrayList<Player>> request = new HashMap<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "You are not a player.");
            return true;
        }

        // Sender sends the request.
        Player from = (Player) sender;
        if (args.length == 1) {

            // The player lookup happens before the keyword check, so a single "accept" or "deny"
            // argument always gets the usage line, even if an online player has that name.
            Player to = Bukkit.getPlayer(args[0]);
            if (args[0].equalsIgnoreCase("deny") || args[0].equalsIgnoreCase("accept")) {
                from.sendMessage("§c /tpa (<accept/deny>) <Player>");
                return true;
            }
            if (to == null) {
                from.sendMessage("§c The player §6" + args[0] + " §cis not available or offline.");
            } else {

                // Keys are never removed, so a target whose list was emptied by accept or deny
                // still takes this branch, and new requesters are appended to the existing list.
                if (request.containsKey(to)) {

                    // The sender may already have a pending request to this player.
                    if (request.get(to).contains(from)) {
                        from.sendMessage("§cYou have already sent §6" + to.getName() + " §ca tpa request.");
                    } else {
                        request.get(to).add(from);

                        // Request done.
                        from.sendMessage("§aYou have sent §6" + to.getName() + " §aa tpa request.");
                        to.sendMessage("§aYou have received a tpa request from §6" + from.getName() + "§a.");
                        to.sendMessage("§e/tpa accept §6" + from.getName() + " §ato accept the request.");
                        to.sendMessage("§c/tpa deny §6" + from.getName() + " §cto decline the request.");
                    }
                } else {
                    // A first request to this target creates its list with only the sender in it.
                    ArrayList<Player> requesters = new ArrayList<>();
                    requesters.add(from);
                    request.put(to, requesters);
                    from.sendMessage("§aYou have sent §6" + to.getName() + "§a a tpa request.");
                    to.sendMessage("§aYou have received a tpa request from §6" + from.getName() + "§a.");
                    to.sendMessage("§e/tpa accept §6" + from.getName() + " §ato accept the request.");
                    to.sendMessage("§e/tpa deny §6" + from.getName() + " §cto decline the request.");
                }
            }
        } else if (args.length == 2) {
            if (args[0].equalsIgnoreCase("accept")) {

                // Here from is the player who was asked, and requester is named in args[1]. The
                // requester must be online.
                Player requester = Bukkit.getPlayer(args[1]);
                if (requester == null) {
                    from.sendMessage("§c The player §6" + args[1] + " §cis not available or offline.");
                } else {

                    if (request.containsKey(from)) {

                        // Contains sender the request.
                        if (request.get(from).contains(requester)) {
                            from.sendMessage("§2You have accepted the request from §6" + requester.getName() + "§2.");
                            requester.sendMessage("§6" + from.getName() + "§2 has accepted your request.");
                            // The requester moves to the acceptor's current location, not the
                            // other way round, and the entry is then removed so the same request
                            // cannot be accepted twice.
                            requester.teleport(from);
                            request.get(from).remove(requester);
                        } else {
                            from.sendMessage("§a You have not received a request from §6" + requester.getName());
                        }
                    } else {
                        from.sendMessage("§cYou have not received a request from §6" + requester.getName());
                    }
                }
            } else if (args[0].equalsIgnoreCase("deny")) {

                Player requester = Bukkit.getPlayer(args[1]);
                if (requester == null) {
                    from.sendMessage("§c The player §6" + args[1] + "§c is not available or offline.");
                } else {

                    if (request.containsKey(from)) {

                        // Contains sender the request.
                        if (request.get(from).contains(requester)) {
                            from.sendMessage("§cYou have declined §6" + requester.getName() + "'s §crequest.");
                            requester.sendMessage("§6" + from.getName() + " §chas declined your request.");
                            // Deny only removes the entry; nobody is teleported, and the requester
                            // can send a new request afterwards.
                            request.get(from).remove(requester);
                        } else {
                            from.sendMessage("§cYou have not received a request from §6" + requester.getName() + "§c.");
                        }
                    } else {
                        from.sendMessage("§cYou have not received a request from §6" + requester.getName() + "§c.");
                    }
                }
            } else {
                from.sendMessage("§c /tpa (<accept/deny>) <Player>");
            }
        } else {
            // Zero arguments, or three or more, only show the usage line.
            from.sendMessage("§c /tpa (<accept/deny>) <Player>");
        }

        return true;
    }
}
