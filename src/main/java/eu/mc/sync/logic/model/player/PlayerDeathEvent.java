package eu.mc.sync.logic.model.player;

/** A player's death as shown in game; killer is a name or null. */
public record PlayerDeathEvent(String player, String message, String killer) {
}
