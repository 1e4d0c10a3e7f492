/*
 * Tests drive the plugin through the stub server in a scratch plugins/MWVoteAPI folder and check
 * the files the API writes and reads. Before each test, leftovers are deleted and only the parent
 * plugins folder is recreated, so the first enable must create the data folder itself. Each enable
 * builds a new Main, so any state carried between enables can only come from disk.
 */
package xyz.selnevan.mwvoteapi;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

import xyz.selnevan.mwvoteapi.api.MWVoteAPI;

public class MainTest {

	private final File folder = new File("plugins/MWVoteAPI");

	@Before
	public void freshServer() {
		clean();
		folder.getParentFile().mkdir();
	}

	@After
	public void clean() {
		if (folder.exists()) {
			// Files go before the folders because File.delete fails on a non-empty directory.
			for (File file : folder.listFiles()) {
				file.delete();
			}
		}
		folder.delete();
		folder.getParentFile().delete();
	}

	private MWVoteAPI enable() {
		Main main = new Main();
		main.onEnable();
		return main.getApi();
	}

	@Test
	public void enableCreatesTheFolderThenListsEachVoteFile() {
		MWVoteAPI api = enable();
		assertTrue(api.getArchives().isEmpty());
		assertTrue(folder.isDirectory());

		api.addArchive("map");
		api.addArchive("arena");
		// A second enable has to read the names back from map.yml and arena.yml, and the set
		// comparison ignores listing order.
		api = enable();
		assertEquals(new HashSet<String>(Arrays.asList("map", "arena")), new HashSet<String>(api.getArchives()));

		// A listed name is one that the API methods take.
		String name = api.getArchives().get(0);
		api.addVote(name, 1);
		assertEquals(1, (int) api.getVotes(name).get("1"));
	}

	@Test
	public void addArchiveSeedsOptionsOneToFiveAndKeepsAnExistingFile() throws Exception {
		MWVoteAPI api = enable();
		api.addArchive("map");
		assertEquals("{votes={1=0, 2=0, 3=0, 4=0, 5=0}}", new Yaml().load(Files.readString(new File(folder, "map.yml").toPath())).toString());
		assertEquals(Arrays.asList("map"), api.getArchives());

		api.addVote("map", 1);
		api.addArchive("map");
		assertEquals(1, (int) api.getVotes("map").get("1"));
	}

	@Test
	public void addVoteCountsUpAndAMissingFileGivesNull() {
		MWVoteAPI api = enable();
		api.addArchive("map");
		api.addVote("map", 2);
		api.addVote("map", 2);
		assertEquals(2, (int) api.getVotes("map").get("2"));

		assertNull(api.getVotes("none"));
		// A vote on an unknown name must not create its file.
		api.addVote("none", 1);
		assertFalse(new File(folder, "none.yml").exists());
	}
}
