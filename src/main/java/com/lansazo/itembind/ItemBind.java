/*
 * Lets a player bind a command to the item in hand, then run that command by right-clicking air
 * while holding the item. onCommand copies the held stack, enchants it and adds a hidden lore line
 * of the form "IB: <command>". It records that exact line in boundItems and puts the copy back in
 * the held slot. onPlayerInteract looks up the held item's first lore line in boundItems. On a
 * block click it cancels the event; on an air click it runs the stored command and removes the
 * held stack. boundItems lives only in memory and is created in onEnable, so only items bound
 * since then are recognised.
 */
package com.lansazo.itembind;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemBind extends JavaPlugin implements Listener {
	/**
	 * Holds the exact colored first lore lines of bound items; membership in this list, not the
	 * item type, is what marks an item as bound.
	 */
	ArrayList<String> boundItems;
	int existingitems = 0;
	String fullcommand = "";
	ItemStack item;
	ArrayList<String> itemlore;
	ItemMeta meta;
	public void onEnable(){
		// Registering this instance as a listener is what routes interact events to
		// onPlayerInteract.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		boundItems = new ArrayList<>();
	}
	
	/**
	 * Every path returns true, so the server never prints the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// fullcommand is a field shared across calls, so it is reset here to keep text from an
		// earlier binding from being prepended.
		fullcommand = "";
		
		if (!(sender instanceof Player)){
			sender.sendMessage(ChatColor.RED + "This command many only be executed by a player!");
			return true;
		}
		else {
			Player player = (Player)sender;
			Material itemh = player.getItemInHand().getType();
			
			if (sender.hasPermission("itembind.create")){
				// Needs the subcommand word plus at least one command word; args[0] itself is only
				// skipped, never compared.
				if (args.length == 0 || args.length == 1){
					sender.sendMessage(ChatColor.RED + "Correct command usage: /itembind create <command>");
					return true;
				}
				if (itemh == Material.AIR){
					sender.sendMessage(ChatColor.RED + "You must be holding an item in your hand!");
					return true;
				}
				if (itemh == Material.POTION){
					sender.sendMessage(ChatColor.RED + "You cannot bind commands to potions!");
					return true;
				}
				if (itemh == Material.APPLE || itemh == Material.MUSHROOM_SOUP || itemh == Material.BREAD || itemh == Material.PORK || itemh == Material.GRILLED_PORK ||
						itemh == Material.GOLDEN_APPLE || itemh == Material.RAW_FISH || itemh == Material.COOKED_FISH || itemh == Material.CAKE || 
						itemh == Material.COOKIE || itemh == Material.MELON || itemh == Material.RAW_BEEF || itemh == Material.COOKED_BEEF ||
						itemh == Material.RAW_CHICKEN || itemh == Material.COOKED_CHICKEN || itemh == Material.ROTTEN_FLESH || itemh == Material.SPIDER_EYE
						|| itemh == Material.CARROT || itemh == Material.POTATO || itemh == Material.POISONOUS_POTATO || itemh == Material.BAKED_POTATO
						|| itemh == Material.PUMPKIN_PIE || itemh == Material.RABBIT || itemh == Material.COOKED_RABBIT || itemh == Material.RABBIT_STEW || 
						itemh == Material.MUTTON || itemh == Material.COOKED_MUTTON || itemh == Material.GOLDEN_CARROT){
					sender.sendMessage(ChatColor.RED + "You cannot bind commands to food!");
					return true;
				}
				// Builds a new stack from the held one, which is written back into the same slot
				// below.
				item = new ItemStack(player.getItemInHand());
				itemlore = new ArrayList<>();
				meta = item.getItemMeta();
				
				// Construct arguments into 1 string for the command
				for (int i = 1; i < args.length; i++){
					fullcommand += args[i] + " ";
				}
				
				meta.addEnchant(Enchantment.LURE, 10, true);
				itemlore.add(ChatColor.MAGIC + "IB: " + fullcommand);
				// The stored line ends up as BLACK, MAGIC, "IB: " and the command; the right-click
				// handler strips these codes and splits on the first ": " to recover the command.
				itemlore.set(0, ChatColor.BLACK + itemlore.get(0));
				meta.setLore(itemlore);
				item.setItemMeta(meta);
				boundItems.add(itemlore.get(0));
				
				existingitems++;
				
				// Add the item into player's inventory after removing the original one
				int slot = player.getInventory().getHeldItemSlot();
				// Clearing and then setting the held slot replaces the original stack with the
				// enchanted copy.
				player.getInventory().clear(slot);
				player.getInventory().setItem(slot, item);
				
				itemlore.clear();
				meta.setLore(itemlore);
				item.setItemMeta(meta);
			}
			else {
				sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command!");
				return true;
			}
		}
		return true;
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
		Player player = e.getPlayer();
		Action action = e.getAction();
		ItemStack inhand = player.getItemInHand();
		
		// Cancelling the event stops a bound item from being placed or used on the clicked block.
		if (action == Action.RIGHT_CLICK_BLOCK){
			if (inhand.getType() != Material.AIR && inhand.hasItemMeta()){
				if (inhand.getItemMeta().hasLore()){
					if (boundItems.contains(player.getItemInHand().getItemMeta().getLore().get(0))){
						player.sendMessage(ChatColor.RED + "You cannot place blocks that are command bound!");
						e.setCancelled(true);
					}
				}
			}
		}
		
		if (action == Action.RIGHT_CLICK_AIR){
			if (inhand.getType() != Material.AIR && inhand.hasItemMeta()){
				if (inhand.getItemMeta().hasLore()){
					if (boundItems.contains(player.getInventory().getItemInHand().getItemMeta().getLore().get(0))){
						// Send item command
						String command[] = ChatColor.stripColor(player.getInventory().getItemInHand().getItemMeta().getLore().get(0)).split(": ", 2);
						// A command containing {USER} runs from the console with the clicking
						// player's name substituted; any other command runs as the player.
						if (command[1].contains("{USER}")){
							command[1] = command[1].replace("{USER}", player.getName());
							ConsoleCommandSender sender = Bukkit.getServer().getConsoleSender();
							Bukkit.dispatchCommand(sender, command[1]);
						}
						else
							player.performCommand(command[1]);
						
						// Clears the whole held stack, so each bound item fires once.
						player.getInventory().clear(player.getInventory().getHeldItemSlot());
						player.playEffect(player.getLocation(), Effect.EXTINGUISH, 0);
					}
				}
			}
		}
	}
	
}
