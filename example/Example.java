// The start: does the server's part on the stand-in in stubs/, then uses the API as a plug-in would.
import java.io.File;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

import xyz.selnevan.mwvoteapi.Main;
import xyz.selnevan.mwvoteapi.api.MWVoteAPI;

public class Example {

	public static void main(String[] args) throws Exception {
		new File("plugins").mkdir();
		Map<String, Object> description = new Yaml().load(Example.class.getClassLoader().getResourceAsStream("plugin.yml"));
		Main plugin = (Main) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();

		MWVoteAPI api = plugin.getApi();
		System.out.println("getArchives(): " + api.getArchives());
		api.addArchive("map");
		api.addVote("map", 2);
		System.out.println("getVotes(\"map\"): " + api.getVotes("map"));
		plugin.onDisable();
	}
}
