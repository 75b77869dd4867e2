// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.ChatColor;

public class CommandSender {
	String name;
	boolean op;
	public CommandSender(String name, boolean op){
		this.name = name;
		this.op = op;
	}
	public String getName(){
		return name;
	}
	public void sendMessage(String message){
		System.out.println(name + " <- " + ChatColor.stripColor(message));
	}
	/**
	 * Answers op status for any permission name.
	 */
	public boolean hasPermission(String permission){
		return op;
	}
}
