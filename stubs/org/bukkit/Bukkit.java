// Bukkit API and Minecraft server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server;
	JavaPlugin plugin;
	String yml;
	Listener listener;
	public Bukkit() throws Exception {
		server = this;
		yml = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
		plugin = (JavaPlugin)Class.forName(yml.replaceAll("(?s).*main: (\\S+).*", "$1")).newInstance();
		plugin.onEnable();
	}
	public static Bukkit getServer(){
		return server;
	}
	public Bukkit getPluginManager(){
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin){
		// Keeps only the last listener, unlike Bukkit, which registers each one.
		this.listener = listener;
	}
	public void callEvent(PlayerInteractEvent e) throws Exception {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(listener, e);
		// Unlike Bukkit, prints a line when the event ends cancelled.
		if (e.isCancelled()) System.out.println("The event was cancelled.");
	}
	public ConsoleCommandSender getConsoleSender(){
		return new ConsoleCommandSender();
	}
	public static boolean dispatchCommand(CommandSender sender, String commandLine){
		String[] args = commandLine.split(" ");
		if (server.yml.contains("\n  " + args[0] + ":\n")) return server.plugin.onCommand(sender, new Command(), args[0], Arrays.copyOfRange(args, 1, args.length));
		// Unlike Bukkit, which runs the command, this only prints it.
		System.out.println(sender.getName() + " issued server command: /" + commandLine);
		return true;
	}
	public static void main(String[] args) throws Exception {
		new Bukkit();
		Player steve = new Player("Steve", true);
		for (String a : args){
			if (a.startsWith("/")) dispatchCommand(steve, a.substring(1));
			else if (a.startsWith("RIGHT_CLICK")) server.callEvent(new PlayerInteractEvent(steve, Action.valueOf(a)));
			else steve.getInventory().setItem(0, new ItemStack(Material.valueOf(a)));
		}
	}
}
