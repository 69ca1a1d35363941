package eu.mc.sync.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;

/** Static helpers for Bukkit death events. */
public final class BukkitDeaths {

    private BukkitDeaths() {
    }

    /** Only a death with a non-empty message is shown in game. */
    public static boolean shownInGame(final PlayerDeathEvent event, final String msg) {
        return msg != null && !msg.isEmpty();
    }

    /** The killer's name, taken from the player when none is given; null when there is none. */
    public static String killerName(final Player player, final Player killer) {
        final Player by = killer != null ? killer : player.getKiller();
        return by == null ? null : by.getName();
    }
}
