package de.drarilia.server.listener;

import de.drarilia.server.utils.PlayerData;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/** Kicks a banned player on joining, or lifts a ban that has run out. */
public class PlayerJoinEvent_TempBan implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        PlayerData data = new PlayerData(event.getPlayer().getUniqueId());
        if (data.isTempbanned() && data.getEnd() > System.currentTimeMillis()) {
            event.getPlayer().kickPlayer(data.getKickMessage());
        } else if (data.isTempbanned()) {
            data.setUnTempbanned();
        }
    }
}
