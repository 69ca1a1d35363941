/*
 * Bridges Bukkit server events and message delivery to the platform-neutral McSyncCommon. The
 * listener from createListener turns chat and death callbacks into plain payload objects, while
 * the static send helpers pick online players by name through a predicate. The reply path tries
 * the Spigot component API first and returns false when it cannot be linked, so the caller uses
 * the plain broadcast instead.
 */
package eu.mc.sync.bukkit.compat;

import eu.mc.sync.bukkit.BukkitDeaths;
import eu.mc.sync.logic.McSyncCommon;
import eu.mc.sync.logic.model.chat.ChatEvent;

import java.util.function.Predicate;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Keeps the Bukkit/Spigot calls that may be missing or differ between
 * server versions in one class. Calls into the Spigot component API go
 * through {@link SpigotReplyLine} and fall back when it cannot be linked.
 */
public final class BukkitCompat {

    /**
     * Private so the class only serves as a holder of static helpers.
     */
    private BukkitCompat() {
    }

    /** The live event bridge — see {@link LegacyListener}. */
    public static Listener createListener(final McSyncCommon common) {
        return new LegacyListener(common);
    }

    /**
     * Plain (legacy-colored) line to every online player whose name the
     * predicate accepts.
     */
    public static void broadcast(final Server server, final String line,
                                 final Predicate<String> recipients) {
        // Players whose name the predicate rejects are skipped; with nobody online nothing is
        // sent.
        for (final Player player : server.getOnlinePlayers()) {
            if (recipients.test(player.getName())) {
                player.sendMessage(line);
            }
        }
    }

    /**
     * Tries the reply line with suggestion and hover via
     * {@link SpigotReplyLine}. Returns {@code false} when the component
     * API cannot be linked on this server; the caller then falls back to
     * {@link #broadcast}.
     */
    public static boolean broadcastReply(final Server server, final String rawLine,
                                         final String suggest, final String hover,
                                         final boolean italic,
                                         final Predicate<String> recipients) {
        // A LinkageError such as NoClassDefFoundError surfaces here when SpigotReplyLine's
        // component classes are absent, and becomes the false fallback signal.
        try {
            return SpigotReplyLine.broadcast(server, rawLine, suggest,
                hover, italic, recipients);
        } catch (final LinkageError ignore) {
            return false;
        }
    }

    /**
     * Component messages are not supported by this variant; always
     * returns {@code false}.
     */
    public static boolean sendComponent(final Server server, final String originalPrefix,
                                        final Predicate<String> recipients) {
        return false;
    }

    /** Plain line — see {@link #broadcast} (no clickable links). */
    public static void sendWithLinks(final CommandSender sender, final String line) {
        sender.sendMessage(line);
    }

    /**
     * Bukkit callback → platform-free payload.
     */
    private static final class LegacyListener implements Listener {

        private final McSyncCommon common;

        private LegacyListener(final McSyncCommon common) {
            this.common = common;
        }

        /**
         * MONITOR with ignoreCancelled forwards only chat that other listeners let through, after
         * they ran; the event may fire off the main server thread.
         */
        @EventHandler(priority = EventPriority.MONITOR,
            ignoreCancelled = true)
        public void onChat(final AsyncPlayerChatEvent event) {
            common.onChat(new ChatEvent(event.getPlayer().getName(),
                event.getMessage()));
        }

        /**
         * MONITOR sees the death message after other listeners changed it.
         */
        @EventHandler(priority = EventPriority.MONITOR)
        public void onDeath(final PlayerDeathEvent event) {
            /* Deaths not shown in game are not forwarded. */
            final String msg = event.getDeathMessage();
            if (!BukkitDeaths.shownInGame(event, msg)) {
                return;
            }
            // The fully qualified name avoids a clash with the imported Bukkit PlayerDeathEvent.
            common.onDeath(new eu.mc.sync.logic.model.player.PlayerDeathEvent(
                event.getEntity().getName(), msg,
                BukkitDeaths.killerName(event.getEntity(), null)));
        }
    }
}
