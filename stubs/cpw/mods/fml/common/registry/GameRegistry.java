// Stand-in for Forge's GameRegistry: items registered under "modId:name".
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {

	private static final Map<String, Item> items = new HashMap<>();

	public static void registerItem(Item item, String name, String modId) {
		items.put(modId + ":" + name, item);
	}

	/** A new stack of the registered item, or null when none is registered under that name. */
	public static ItemStack findItemStack(String modId, String name, int count) {
		Item item = items.get(modId + ":" + name);
		return item == null ? null : new ItemStack(item, count, 0);
	}
}
