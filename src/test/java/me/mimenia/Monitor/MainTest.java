/*
 * Runs the plugin on the stub server with an op and a non-op player, each typing a command, lets
 * ten minutes pass, then checks the replies and the op's report count.
 */
package me.mimenia.Monitor;

import static java.util.Collections.frequency;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void opStartsReportEveryTimer() {
		// Forces the stub to copy the bundled default config.
		new File("plugins/ServerMonitor/config.yml").delete();
		System.setIn(new ByteArrayInputStream("bob sm\nalice sm\nalice servermonitor\n10\n".getBytes()));
		Bukkit.main(new String[] {"@alice", "bob"});
		List<String> alice = Bukkit.players.get(0).messages;
		assertEquals(List.of("/sm"), Bukkit.players.get(1).messages);
		assertEquals("\u00a7eReport already running!", alice.get(0));
		assertEquals(2, frequency(alice, "2 entities, 2 of them players."));
		assertEquals(2, frequency(alice, "End of report."));
	}
}
