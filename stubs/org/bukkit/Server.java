// Bukkit API stand-in: the server.
package org.bukkit;

import eu.mc.sync.bukkit.McSyncPlugin;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final List<Player> online = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public List<Player> getOnlinePlayers() { return online; }

    public CommandSender getConsoleSender() { return System.out::println; }

    public PluginManager getPluginManager() {
        // The plugin argument is ignored here.
        return (listener, plugin) -> listeners.add(listener);
    }

    private void fire(final Object event) throws Exception {
        for (final Listener listener : listeners) {
            for (final Method method : listener.getClass().getDeclaredMethods()) {
                final Class<?>[] types = method.getParameterTypes();
                if (types.length == 1 && types[0].isInstance(event)) {
                    method.setAccessible(true);
                    method.invoke(listener, event);
                }
            }
        }
    }

    /** The host: player args[0] chats args[1], then dies with message args[2]. */
    public static void main(final String[] args) throws Exception {
        final Server server = new Server();
        new McSyncPlugin().enable(server);
        final Player player = new Player(args[0]);
        server.online.add(player);
        server.fire(new AsyncPlayerChatEvent(player, args[1]));
        server.fire(new PlayerDeathEvent(player, args.length > 2 ? args[2] : null));
    }
}
