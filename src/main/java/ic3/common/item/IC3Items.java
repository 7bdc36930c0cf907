/*
 * Shared stacks for the mod's items. Each one wraps its own new Item, so stacks are told apart by
 * item identity. All of them are built when the class first loads and are shared by every caller.
 */
package ic3.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class IC3Items {

	public static final ItemStack dustWolfram = item(), ingotWolfram = item(), purifiedCrushedWolframOre = item(),
			crushedWolframOre = item(), dustToxic = item(), ingotToxic = item(), purifiedCrushedToxicOre = item(),
			crushedToxicOre = item(), dustTitan = item(), ingotTitan = item(), purifiedCrushedTitanOre = item(),
			crushedTitanOre = item(), ingotAdvIron = item(), MOXFuel = item(), Plutonium = item(),
			smallPlutonium = item(), Uran235 = item(), smallUran235 = item(), Uran238 = item(), RTGPellets = item(),
			electronicCircuit = item(), advancedCircuit = item(), advancedAlloy = item(), carbonPlate = item(),
			iridiumOre = item(), coalBall = item(), ingotUran = item();

	/**
	 * Each call makes a new Item, so every field gets a distinct one.
	 */
	private static ItemStack item() {
		return new ItemStack(new Item());
	}
}
