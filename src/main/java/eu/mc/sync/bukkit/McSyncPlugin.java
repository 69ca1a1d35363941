package eu.mc.sync.bukkit;

import eu.mc.sync.bukkit.compat.BukkitCompat;
import eu.mc.sync.logic.McSyncCommon;

import org.bukkit.plugin.java.JavaPlugin;

/** The plugin's start: bridges the server's events to the console through McSyncCommon. */
public final class McSyncPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(BukkitCompat.createListener(
            new McSyncCommon(getServer().getConsoleSender()::sendMessage)), this);
    }
}
