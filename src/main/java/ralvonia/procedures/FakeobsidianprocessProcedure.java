/*
 * Static entry point that takes a dependency map; its empty body means a call has no effect.
 */
package ralvonia.procedures;

import java.util.Map;

public class FakeobsidianprocessProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
