// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three of Bukkit's colours.
	 */
	BLACK('0'), RED('c'), MAGIC('k');
	char code;
	ChatColor(char code){
		this.code = code;
	}
	public String toString(){
		return "\u00a7" + code;
	}
	public static String stripColor(String s){
		return s.replaceAll("\u00a7.", "");
	}
}
