/*
 * Formats platform-neutral events into single text lines and passes each one to the consumer given
 * at construction. For example, ChatEvent("alice", "hi") becomes "<alice> hi", and a death is
 * passed on as its message alone.
 */
package eu.mc.sync.logic;

import eu.mc.sync.logic.model.chat.ChatEvent;
import eu.mc.sync.logic.model.player.PlayerDeathEvent;

import java.util.function.Consumer;

/** The platform-neutral side of the sync: turns events into outgoing lines. */
public final class McSyncCommon {

    private final Consumer<String> out;

    public McSyncCommon(final Consumer<String> out) {
        this.out = out;
    }

    public void onChat(final ChatEvent event) {
        out.accept("<" + event.player() + "> " + event.message());
    }

    public void onDeath(final PlayerDeathEvent event) {
        out.accept(event.message());
    }
}
