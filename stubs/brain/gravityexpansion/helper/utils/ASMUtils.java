// Stand-in for the helper library's ASMUtils.
package brain.gravityexpansion.helper.utils;

public class ASMUtils {

	/** True only when the game runs deobfuscated, as the system property fml.deobfuscatedEnvironment says. */
	public static boolean isDevEnvironment() {
		return Boolean.getBoolean("fml.deobfuscatedEnvironment");
	}
}
