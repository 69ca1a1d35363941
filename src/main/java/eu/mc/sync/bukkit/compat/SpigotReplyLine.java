/*
 * Sends one formatted line to chosen online players through the Spigot chat component API. The
 * legacy-coded raw text is parsed into a single component and set to italic or not. Clicking it
 * puts the suggest text into the player's chat box, and hovering shows the hover text. The same
 * component is then sent to each online player whose name the predicate accepts.
 */
package eu.mc.sync.bukkit.compat;

import java.util.function.Predicate;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.chat.hover.content.Text;

import org.bukkit.Server;
import org.bukkit.entity.Player;

/** The reply line through the Spigot component API: click suggests, hover shows text. */
final class SpigotReplyLine {

    private SpigotReplyLine() {
    }

    static boolean broadcast(final Server server, final String rawLine, final String suggest,
                             final String hover, final boolean italic,
                             final Predicate<String> recipients) {
        final BaseComponent line = TextComponent.fromLegacy(rawLine);
        line.setItalic(italic);
        line.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, suggest));
        line.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new Text(hover)));
        for (final Player player : server.getOnlinePlayers()) {
            if (recipients.test(player.getName())) {
                player.spigot().sendMessage(line);
            }
        }
        // Returns true whenever the loop finishes, even when no player matched.
        return true;
    }
}
