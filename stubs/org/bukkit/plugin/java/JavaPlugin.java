// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;

    public abstract void onEnable();

    public Server getServer() { return server; }

    /** What the server's plugin loader does: hand over the server, then enable. */
    public void enable(final Server server) {
        this.server = server;
        onEnable();
    }
}
