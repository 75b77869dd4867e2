// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	ItemMeta meta;
	public ItemStack(Material type){
		this.type = type;
	}
	public ItemStack(ItemStack item){
		type = item.type;
		meta = item.meta;
	}
	public Material getType(){
		return type;
	}
	public boolean hasItemMeta(){
		return meta != null;
	}
	public ItemMeta getItemMeta(){
		// Shares the stored lore list, unlike Bukkit, which returns a copy.
		return new ItemMeta(meta);
	}
	public void setItemMeta(ItemMeta meta){
		this.meta = new ItemMeta(meta);
	}
}
