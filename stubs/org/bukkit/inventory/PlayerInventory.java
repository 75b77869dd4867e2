// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	ItemStack hand;
	public int getHeldItemSlot(){
		return 0;
	}
	public ItemStack getItemInHand(){
		return hand == null ? new ItemStack(Material.AIR) : hand;
	}
	/**
	 * Ignores slot; every item goes to the hand.
	 */
	public void setItem(int slot, ItemStack item){
		hand = new ItemStack(item);
	}
	public void clear(int slot){
		hand = null;
	}
}
