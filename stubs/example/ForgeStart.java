// Example start: does Forge's part for the IC3 mod (server name, post-init) and prints some costs.
package example;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import ic3.IC3;
import ic3.common.item.IC3Items;
import ic3.core.uu.UuRecipeManager;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.GuiIngameForge;

public class ForgeStart {

	public static void main(String[] args) {
		if (args.length > 0) {
			GuiIngameForge.serverName = args[0];
		}
		new IC3().postInit(new FMLPostInitializationEvent());

		print("iron ore", new ItemStack(Blocks.field_150366_p));
		print("lapis (dye, damage 4)", new ItemStack(Items.field_151100_aR, 1, 4));
		print("iridium ore", IC3Items.iridiumOre);
		print("item with no recipe", new ItemStack(new Item()));
	}

	private static void print(String name, ItemStack item) {
		UuRecipeManager uu = UuRecipeManager.instance;
		System.out.println(name + ": " + uu.getCostMatter(item) + " UU, " + uu.getInBuckets(item) + " buckets");
	}
}
