// Stand-in for the Bukkit API: plugin.yml, read from the classpath.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/**
 * Missing plugin.yml keys give null here; Bukkit instead rejects a file lacking name, version or
 * main.
 */
public class PluginDescriptionFile
{
	Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	public String getName()
	{
		return (String)yml.get("name");
	}
	public String getVersion()
	{
		return (String)yml.get("version");
	}
	public String getMain()
	{
		return (String)yml.get("main");
	}
	public Map<String, Map<String, Object>> getCommands()
	{
		return (Map<String, Map<String, Object>>)yml.get("commands");
	}
}
