/*
 * Static procedure hook that accepts a dependency map; a call to it does nothing.
 */
package ralvonia.procedures;

import java.util.Map;

public class Getvrhdv1Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
