// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
	Player player;
	Action action;
	boolean cancelled;
	/**
	 * Carries no item or clicked block, unlike Bukkit's event.
	 */
	public PlayerInteractEvent(Player player, Action action){
		this.player = player;
		this.action = action;
	}
	public Player getPlayer(){
		return player;
	}
	public Action getAction(){
		return action;
	}
	public boolean isCancelled(){
		return cancelled;
	}
	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
}
