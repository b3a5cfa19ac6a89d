/*
 * After the mod loads, checks the category of each of the two rules, that a new GameRules reads
 * both as false, and that the logsall rule is registered under that name as the very same key
 * object.
 */
package ralvonia.world;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.loading.Launcher;

/** The two boolean rules, registered by name and category, false by default. */
public class GameRulesTest {
	@Test
	void rulesAreRegisteredInTheirCategoryAndDefaultToFalse() {
		Launcher.load();
		GameRules rules = new GameRules();
		assertSame(GameRules.Category.PLAYER, LogsallGameRule.gamerule.func_234911_b_());
		assertSame(GameRules.Category.MISC, GameruledisablewarningGameRule.gamerule.func_234911_b_());
		assertFalse(rules.func_223586_b(LogsallGameRule.gamerule));
		assertFalse(rules.func_223586_b(GameruledisablewarningGameRule.gamerule));
		// get() throws if no registered rule has the name logsall.
		assertSame(LogsallGameRule.gamerule, GameRules.field_223623_z.keySet().stream().filter(k -> k.func_223576_a().equals("logsall")).findFirst().get());
	}
}
