package plugin;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.junit.Before;
import org.junit.Test;
import standin.Server;

public class mainTest
{
	static final Path CONFIG = Path.of("plugins/PlayerCommands/config.yml");
	static final String DENIED = "§2[§ePlayerCommands§2]§4Du hast keine Permissions dafür!";
	@Before
	public void removeConfig() throws Exception
	{
		Files.deleteIfExists(CONFIG);
	}
	/**
	 * Grants are passed as name=node,node, and output is read back as UTF-8 so the § colour marks
	 * compare exactly.
	 */
	static String run(String input, String... permissions) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		Server.main(permissions);
		System.setOut(out);
		return bytes.toString("UTF-8");
	}
	@Test
	public void enableKeepsValuesAndAddsDefaultsThenDisables() throws Exception
	{
		Files.createDirectories(CONFIG.getParent());
		// Only cmd.2 is set, so the check needs that value kept, the default cmd.1 added, and no
		// time set day line written.
		Files.writeString(CONFIG, "cmd:\n  2: weather clear\n");
		assertTrue(run("").endsWith("aktiviert!\n[PlayerCommands] Plugin wird deaktiviert...\n"));
		String config = Files.readString(CONFIG);
		assertTrue(config.startsWith("# Config: \n# Einsetzbares:") && config.contains("2: weather clear") && config.contains("1: say Restart in 5 Minuten!") && !config.contains("time set day"));
	}
	@Test
	public void pcmdShowsVersion() throws Exception
	{
		assertTrue(run("console pcmd\n").contains("Version: §41.1\n"));
	}
	@Test
	public void numberedCommandRunsAsConsoleForPlayersOnly() throws Exception
	{
		// Steve holds node 4 and gets op Steve dispatched as CONSOLE. The console is refused, and
		// since onCommand then returns false, the server adds the usage line. Alex has no grants
		// and is denied.
		assertTrue(run("Steve pcmd 4\nconsole pcmd 4\nAlex pcmd 4\n", "Steve=playercommands.use,playercommands.cmd.4").contains("CONSOLE issued server command: /op Steve\n[PlayerCommands] Steve : /op Steve\n"
				+ "[PlayerCommands]Das koennen nur Spieler!\n/pcmd [reload|cmdlist|1-4]\n[Alex] " + DENIED + "\n[PlayerCommands] Plugin wird"));
	}
	@Test
	public void reloadReadsEditedConfig() throws Exception
	{
		// Calls the plug-in directly with the stub console, which holds every permission, so
		// reload runs after the file is rewritten.
		main plugin = new main();
		plugin.onEnable();
		Files.writeString(CONFIG, "cmd:\n  1: say neu\n");
		plugin.onCommand(Bukkit.getConsoleSender(), new Command("pcmd"), "pcmd", new String[] {"reload"});
		assertTrue("say neu".equals(plugin.getConfig().getString("cmd.1")));
	}
	@Test
	public void cmdlistNeedsItsNodeOnly() throws Exception
	{
		String out = run("Steve pcmd cmdlist\nAlex pcmd cmdlist\n", "Steve=playercommands.use,playercommands.cmdlist", "Alex=playercommands.use");
		assertTrue(out.contains("[Steve] §5/say Restart in 5 Minuten!\n[Steve] §5/time set day\n[Steve] §5/toggledownfall world\n[Steve] §5/op <player>\n") && out.contains("[Alex] " + DENIED));
	}
}
