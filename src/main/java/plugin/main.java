/*
 * Lets players run one of four server commands stored in the config through /pcmd. On enable the
 * plugin loads its config, adds defaults for cmd.1 to cmd.4 and saves the file. onCommand reads
 * those keys, puts the sender's name in place of <player> and dispatches the result as the
 * console. A bare /pcmd prints usage, while /pcmd reload and /pcmd cmdlist reread or list the
 * stored commands, each behind its own permission.
 */
package plugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public 	class main extends JavaPlugin 
{
	
	/**
	 * Chat prefix built from § colour codes and put before most messages sent to the sender.
	 */
	String prefix = "§2[§ePlayerCommands§2]§4";
public void onEnable()
{
	initConfig();
	System.out.println("[PlayerCommands] Plugin aktiviert!");
}

/**
 * Reloads first so values already in the file win, since addDefault only supplies a value where
 * the file has none for that key.
 */
private void initConfig()
{
	this.reloadConfig();
	{
		getConfig().options().header("Config: \n" +
				"Einsetzbares:\n" +
				"<player>   ===   Der Spieler, der den Befehl ausführt. \n\n" +
				"  Commands:\n" +
				"      /pcmd     \n" +
				"Permissions: playercommands.use \n" +
				"  Version: 1.1 \n " );
		
		getConfig().addDefault("cmd.1","say Restart in 5 Minuten!");
		getConfig().addDefault("cmd.2","time set day");
		getConfig().addDefault("cmd.3","toggledownfall world");
		getConfig().addDefault("cmd.4","op <player>");
		System.out.println("[PlayerCommands] Standartconfig erstellt/geladen!");
		
	}

	// Copying defaults before saving writes any missing cmd.N keys into the file, so admins get an
	// editable template.
	getConfig().options().copyDefaults(true);
	saveConfig();
}

public void onDisable()
{
	System.out.println("[PlayerCommands] Plugin wird deaktiviert...");
}
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
{
	if (cmd.getName().equalsIgnoreCase("pcmd"))
	{
		// A bare /pcmd shows usage and then reaches the final return true; two or more arguments
		// match no branch and do nothing.
		if (args.length == 0)
		{
			PluginDescriptionFile desc = this.getDescription(); 
				sender.sendMessage("§3-------------------------");
				sender.sendMessage(prefix + "Version: §4" + desc.getVersion());
				sender.sendMessage(prefix + "§6von §5exampleauthor" );
				sender.sendMessage(prefix + "Nutzung: \n /pcmd reload \n /pcmd cmdlist\n \n /pcmd <Nummer(1-4)> \n " +" \n " +" /pcmd 1 \n  /pcmd 2 \n  /pcmd 3 \n  /pcmd 4");
				sender.sendMessage("§3-------------------------");
				
		
		}
		if (args.length == 1)
		{
			// Without playercommands.use every single-argument form, including reload and cmdlist,
			// gets only the denial message.
			if(sender.hasPermission("playercommands.use")){
			
			// Both the per-number permission and a matching argument are needed; a number the
			// sender may not use falls through silently.
			if (sender.hasPermission("playercommands.cmd.1") && args[0].equalsIgnoreCase("1"))
			{
				// Returning false makes Bukkit show the command usage to the console, while the
				// refusal itself only goes to standard output.
				if (!(sender instanceof Player))
				{
				System.out.println("[PlayerCommands]Das koennen nur Spieler!");
				return false;
				}
				Player player = (Player)sender;
				// Runs with console rights, so cmd.4 "op <player>" sent by Steve dispatches "op
				// Steve".
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(),getConfig().getString("cmd.1").replaceAll("<player>", player.getName()));
				System.out.println("[PlayerCommands] " + player.getDisplayName() + " : /" + getConfig().getString("cmd.1").replaceAll("<player>", player.getName()));
				
			}
			if (sender.hasPermission("playercommands.cmd.2") && args[0].equalsIgnoreCase("2"))
			{
				if (!(sender instanceof Player))
				{
				System.out.println("[PlayerCommands]Das koennen nur Spieler!");
				return false;
				}
				Player player = (Player)sender;
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(),getConfig().getString("cmd.2").replaceAll("<player>", player.getName()));
				System.out.println("[PlayerCommands] " + player.getDisplayName() + " : /" + getConfig().getString("cmd.2").replaceAll("<player>", player.getName()));
				
			}
			if (sender.hasPermission("playercommands.cmd.3") && args[0].equalsIgnoreCase("3"))
			{
				if (!(sender instanceof Player))
				{
				System.out.println("[PlayerCommands]Das koennen nur Spieler!");
				return false;
				}
				Player player = (Player)sender;
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(),getConfig().getString("cmd.3").replaceAll("<player>", player.getName()));
				System.out.println("[PlayerCommands] " + player.getDisplayName() + " : /" + getConfig().getString("cmd.3").replaceAll("<player>", player.getName()));
				
			}
			if (sender.hasPermission("playercommands.cmd.4") && args[0].equalsIgnoreCase("4"))
			{
				if (!(sender instanceof Player))
				{
				System.out.println("[PlayerCommands]Das koennen nur Spieler!");
				return false;
				}
				Player player = (Player)sender;
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(),getConfig().getString("cmd.4").replaceAll("<player>", player.getName()));
				System.out.println("[PlayerCommands] " + player.getDisplayName() + " : /" + getConfig().getString("cmd.4").replaceAll("<player>", player.getName()));
				
			}
			// Rereads the file so edited cmd.N values apply without a restart; without this
			// permission "reload" does nothing.
			if (sender.hasPermission("playercommands.reload"))
			{
				if (args[0].equalsIgnoreCase("reload"))
				{
					this.reloadConfig();
					sender.sendMessage(prefix + "Config neu geladen!");
					
			
				}
			}
				// Unlike reload, cmdlist matches the argument before checking permission, so a
				// denied sender is told.
				if (args[0].equalsIgnoreCase("cmdlist"))
				{
					if (sender.hasPermission("playercommands.cmdlist"))
					{
						sender.sendMessage(prefix + "§1cmds:");
						sender.sendMessage("§5/" +getConfig().getString("cmd.1"));
						sender.sendMessage("§5/" +getConfig().getString("cmd.2"));
						sender.sendMessage("§5/" +getConfig().getString("cmd.3"));
						sender.sendMessage("§5/" +getConfig().getString("cmd.4"));
						sender.sendMessage("§e----------" + prefix + "§e----------");
			
						
					}
					else sender.sendMessage(prefix + "Du hast keine Permissions dafür!");
				}
			
		}
			else
			{
				sender.sendMessage(prefix+ "Du hast keine Permissions dafür!");
			}
	}
	}
	// Every path except a console sender asking for a numbered command returns true, so Bukkit
	// never adds its usage text for those.
	return true;
	
}
};
