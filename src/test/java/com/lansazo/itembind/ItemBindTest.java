/*
 * Drives the plugin through the stub server's main, which replays a script of held items, slash
 * commands and right clicks as the op player Steve, then compares all printed output against an
 * expected transcript.
 */
package com.lansazo.itembind;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ItemBindTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	{
		// Runs once per test instance, so each test captures only its own output; the stubs report
		// messages, commands and effects solely by printing.
		System.setOut(new PrintStream(out));
	}
	
	@Test
	public void bindAndUseItems() throws Exception {
		// The expected text shows the first air click running the give as the console with Steve's
		// name filled in, and the second air click printing nothing.
		Bukkit.main(new String[]{"STICK", "/itembind create give {USER} diamond", "RIGHT_CLICK_BLOCK", "RIGHT_CLICK_AIR", "RIGHT_CLICK_AIR", "STICK", "/itembind create say hi", "RIGHT_CLICK_AIR"});
		assertEquals("Steve <- You cannot place blocks that are command bound!\nThe event was cancelled.\nCONSOLE issued server command: /give Steve diamond \nSteve plays EXTINGUISH\n"
				+ "Steve issued server command: /say hi \nSteve plays EXTINGUISH\n", out.toString());
	}
	
	@Test
	public void refusals() throws Exception {
		Bukkit.main(new String[]{"STICK", "/itembind create", "AIR", "/itembind create x", "POTION", "/itembind create x", "BREAD", "/itembind create x", "RIGHT_CLICK_AIR"});
		// Alex is not op, so the stub's hasPermission refuses him.
		Player p = new Player("Alex", false);
		p.getInventory().setItem(0, new ItemStack(Material.STICK));
		Bukkit.dispatchCommand(p, "itembind create x");
		Bukkit.dispatchCommand(Bukkit.getServer().getConsoleSender(), "itembind create x");
		assertEquals("Steve <- Correct command usage: /itembind create <command>\nSteve <- You must be holding an item in your hand!\nSteve <- You cannot bind commands to potions!\n"
				+ "Steve <- You cannot bind commands to food!\nAlex <- You do not have permission to execute this command!\nCONSOLE <- This command many only be executed by a player!\n", out.toString());
	}
}
