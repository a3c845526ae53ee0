// Stand-in for a Bukkit server: loads the plug-in and feeds it commands from standard input.
package standin;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	public static void main(String[] args) throws Exception
	{
		PluginDescriptionFile description = new PluginDescriptionFile();
		JavaPlugin plugin = (JavaPlugin)Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Map<String, List<String>> permissions = new HashMap<>();
		for (String arg : args)
		{
			String[] grant = arg.split("=", 2);
			permissions.put(grant[0], Arrays.asList(grant[1].split(",")));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().split(" ");
			CommandSender sender = words[0].equals("console") ? Bukkit.getConsoleSender() : player(words[0], permissions.getOrDefault(words[0], List.of()));
			if (!plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length)))
			{
				// Sends the usage text as written, while Bukkit replaces <command> with the label
				// and sends each line separately.
				sender.sendMessage((String)description.getCommands().get(words[1]).get("usage"));
			}
		}
		plugin.onDisable();
	}
	static Player player(String name, List<String> nodes)
	{
		return new Player()
		{
			public String getName()
			{
				return name;
			}
			public String getDisplayName()
			{
				return name;
			}
			public boolean hasPermission(String node)
			{
				return nodes.contains(node);
			}
			public void sendMessage(String message)
			{
				System.out.println("[" + name + "] " + message);
			}
		};
	}
}
