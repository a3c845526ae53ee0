// Stand-in for the Bukkit API: a plug-in, its config in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin
{
	PluginDescriptionFile description = new PluginDescriptionFile();
	FileConfiguration config;
	public PluginDescriptionFile getDescription()
	{
		return description;
	}
	/**
	 * Null until reloadConfig runs in this stub, unlike Bukkit, which loads the config on first
	 * call.
	 */
	public FileConfiguration getConfig()
	{
		return config;
	}
	public void reloadConfig()
	{
		config = new FileConfiguration(new File("plugins/" + description.getName(), "config.yml"));
	}
	public void saveConfig()
	{
		config.save();
	}
	public void onEnable()
	{
	}
	public void onDisable()
	{
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}
}
