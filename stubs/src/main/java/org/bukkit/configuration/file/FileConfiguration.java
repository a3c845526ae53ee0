// Stand-in for the Bukkit API: YAML values by dotted path, through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.nodes.Tag;

public class FileConfiguration
{
	File file;
	String header;
	Map<String, Object> values = new LinkedHashMap<>();
	Map<String, Object> defaults = new LinkedHashMap<>();
	public FileConfiguration(File file)
	{
		this.file = file;
		try
		{
			if (new Yaml().load(Files.readString(file.toPath())) instanceof Map<?, ?> map) flat("", map);
		}
		catch (IOException e)
		{
			// no file yet: empty
		}
	}
	void flat(String path, Map<?, ?> map)
	{
		map.forEach((key, value) ->
		{
			if (value instanceof Map<?, ?> section) flat(path + key + ".", section);
			else values.put(path + key, value);
		});
	}
	public FileConfiguration options()
	{
		return this;
	}
	public void header(String header)
	{
		this.header = header;
	}
	public void copyDefaults(boolean copy)
	{
		if (copy) defaults.forEach(values::putIfAbsent);
	}
	public void addDefault(String path, Object value)
	{
		defaults.put(path, value);
	}
	public String getString(String path)
	{
		// Casts the stored value, so a non-string value such as a number throws ClassCastException
		// in this stub, unlike Bukkit, which returns its toString().
		return (String)values.getOrDefault(path, defaults.get(path));
	}
	public void save()
	{
		file.getParentFile().mkdirs();
		try
		{
			Files.writeString(file.toPath(), "# " + header.replace("\n", "\n# ") + "\n" + new Yaml().dumpAs(values, Tag.MAP, DumperOptions.FlowStyle.BLOCK));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
