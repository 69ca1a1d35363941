// Bukkit API stand-in: a player; standard output is the screen.
package org.bukkit.entity;

import java.util.Arrays;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;

    public Player(final String name) { this.name = name; }

    public String getName() { return name; }

    public Player getKiller() { return null; } // the stand-in has no combat

    public void sendMessage(final String message) { System.out.println(name + " < " + message); }

    public Player spigot() { return this; }

    public void sendMessage(final BaseComponent... line) { sendMessage(Arrays.toString(line)); }
}
