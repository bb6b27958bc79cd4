// Example host (stand-in for the NeoForge loader and the game): the start; plays action lines from a file (args[0]) or stdin.
package examplehost;

import java.io.*;
import java.nio.file.*;

public final class ExampleHost {
	public static void main(String[] args) throws Exception {
		Host host = Bootstrap.world();
		BufferedReader in = args.length == 0 || args[0].equals("-") ? new BufferedReader(new InputStreamReader(System.in)) : Files.newBufferedReader(Path.of(args[0]));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank() || line.startsWith("#")) continue;
			System.out.println("> " + line);
			String out = host.run(line);
			if (!out.isEmpty()) System.out.println(out);
		}
	}
}
