/*
 * Registers a boolean game rule "gameruledisablewarning" in the MISC category, default false, when
 * the class loads. create reaches a factory method of GameRules.BooleanValue through reflection;
 * if that fails it prints the stack trace and returns null, which is passed on to registration
 * unchanged.
 */
package ralvonia.world;

import java.lang.reflect.Method;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import ralvonia.RalvoniaModElements;

@RalvoniaModElements.ModElement.Tag
public class GameruledisablewarningGameRule extends RalvoniaModElements.ModElement {
	@SuppressWarnings("unchecked")
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("gameruledisablewarning", GameRules.Category.MISC, create(false));

	public GameruledisablewarningGameRule(RalvoniaModElements instance) {
		super(instance, 1085);
	}

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b", boolean.class);
			createGameruleMethod.setAccessible(true);
			// invoke gets a null target, so the method found must be static.
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
