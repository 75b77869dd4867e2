// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	List<String> lore = new ArrayList<>();
	public ItemMeta(ItemMeta meta){
		if (meta != null) lore = meta.lore;
	}
	/**
	 * Stores nothing and always returns true, unlike Bukkit.
	 */
	public boolean addEnchant(Enchantment e, int level, boolean ignoreLimit){
		return true;
	}
	public boolean hasLore(){
		return !lore.isEmpty();
	}
	public List<String> getLore(){
		return lore;
	}
	public void setLore(List<String> lore){
		this.lore = new ArrayList<>(lore);
	}
}
