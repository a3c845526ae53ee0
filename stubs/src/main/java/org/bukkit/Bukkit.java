// Stand-in for the Bukkit API: the console, and a dispatcher that only logs.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit
{
	static CommandSender console = new CommandSender()
	{
		public String getName()
		{
			return "CONSOLE";
		}
		public boolean hasPermission(String name)
		{
			return true;
		}
		public void sendMessage(String message)
		{
			System.out.println(message);
		}
	};
	public static CommandSender getConsoleSender()
	{
		return console;
	}
	public static boolean dispatchCommand(CommandSender sender, String commandLine)
	{
		System.out.println(sender.getName() + " issued server command: /" + commandLine);
		return true;
	}
}
