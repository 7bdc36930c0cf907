/*
 * Shared stacks for the mod's blocks. Each one wraps its own new Block, so no two fields share a
 * block or its item.
 */
package ic3.common.block;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class IC3Blocks {

	public static final ItemStack wolframOre = block(), toxicOre = block(), titanOre = block(), uraniumOre = block(),
			advironblock = block(), uraniumBlock = block(), generator = block(), solarPanelI = block(),
			massFabricator = block(), machineCasing = block(), advancedMachineCasing = block();

	private static ItemStack block() {
		return new ItemStack(new Block());
	}
}
