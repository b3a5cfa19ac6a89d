/*
 * Does nothing: the dependency map is ignored and the method returns at once.
 */
package ralvonia.procedures;

import java.util.Map;

public class HdvtbuyProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
