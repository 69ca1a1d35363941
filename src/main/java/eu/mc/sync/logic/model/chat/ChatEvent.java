package eu.mc.sync.logic.model.chat;

/** A chat line said by a player. */
public record ChatEvent(String player, String message) {
}
