// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	PlayerInventory inventory = new PlayerInventory();
	public Player(String name, boolean op){
		super(name, op);
	}
	public ItemStack getItemInHand(){
		return inventory.getItemInHand();
	}
	public PlayerInventory getInventory(){
		return inventory;
	}
	public boolean performCommand(String command){
		return Bukkit.dispatchCommand(this, command);
	}
	/**
	 * Returns null, unlike Bukkit, which gives the player's position.
	 */
	public Object getLocation(){
		return null;
	}
	public void playEffect(Object location, Effect effect, int data){
		System.out.println(getName() + " plays " + effect);
	}
}
