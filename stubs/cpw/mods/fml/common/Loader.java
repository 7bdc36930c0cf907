// Stand-in for Forge's Loader: answers from the mod ids the host part has put in mods.
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {

	public static final Set<String> mods = new HashSet<>();

	public static boolean isModLoaded(String modId) {
		return mods.contains(modId);
	}
}
