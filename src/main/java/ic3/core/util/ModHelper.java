/*
 * Flags set once at class load, true when that mod is loaded.
 */
package ic3.core.util;

import cpw.mods.fml.common.Loader;

public class ModHelper {

	public static boolean canTF = Loader.isModLoaded("ThermalFoundation");
	public static boolean canBotania = Loader.isModLoaded("Botania");
}
