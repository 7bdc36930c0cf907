/*
 * Keeps one shared table of matter-cost recipes, each pairing an item stack with a cost, and
 * answers lookups against it. init fills the table at startup. It reads a server name
 * reflectively, picks one of two hard-coded cost tables by that name, and adds entries for
 * optional mods only when they are loaded. Every entry passes through addRecipe, which drops null
 * stacks and non-positive costs, so items that cannot be resolved disappear without an error.
 * Lookups scan the list in insertion order and stop at the first match, and getInBuckets scales
 * the matched cost into buckets.
 */
package ic3.core.uu;

import brain.gravityexpansion.helper.utils.ASMUtils;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import ic3.IC3;
import ic3.common.block.IC3Blocks;
import ic3.common.item.IC3Items;
import ic3.core.util.LogCategory;
import ic3.core.util.ModHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.GuiIngameForge;

/**
 * Callers reach the table through the static instance at the end, and the entries live in the
 * public recipes list.
 */
public class UuRecipeManager {

	/**
	 * Every table entry passes this guard. A null stack, such as a failed findItem result or an
	 * unset item field, or a cost of zero or below adds nothing, so later lookups for that item
	 * return infinity or null.
	 */
	public void addRecipe(ItemStack item, double costInUU) {
		if (item != null && costInUU > 0d) {
			addRecipe(new UuRecipe(item, costInUU));
		}
	}

	/**
	 * Appends without checking for duplicates. Lookups return the first match, so a later entry
	 * for an item already listed is never reached.
	 */
	public void addRecipe(UuRecipe recipe) {
		recipes.add(recipe);
	}

	/**
	 * Must run before lookups, or getCostMatter returns infinity for every item. Each call appends
	 * the whole table again rather than replacing it.
	 */
	public void init() {
        IC3.log.debug(LogCategory.General, "Load UuRecipe by ExampleAuthor");
		// The name keeps this default in a development environment, and also when the reflective
		// read throws. Either way the second table below is chosen.
		String serverName = "LocalServer"; // Local default
		if (!ASMUtils.isDevEnvironment()) {
			// The server name is a field injected into GuiIngameForge, so it is read reflectively
			try {
				serverName = (String) GuiIngameForge.class.getField("serverName").get(null);
			} catch (Exception e) {
			}
		}
		
		// Each server gets its own recipe table
		if (serverName.contains("TechnoMagicHard")) {
			// Larger table, used only when the server name contains the marker above. Costs use
			// the units that getInBuckets divides by 100000, so 1920 here comes out as 0.0192
			// buckets.
			addRecipe(new ItemStack(Blocks.field_150366_p), 1920);
			addRecipe(new ItemStack(Blocks.field_150352_o), 1690);
			addRecipe(new ItemStack(Blocks.field_150348_b), 15);
			addRecipe(new ItemStack(Blocks.field_150349_c), 263);
			addRecipe(new ItemStack(Blocks.field_150346_d), 14);
			addRecipe(new ItemStack(Blocks.field_150347_e), 1);
			addRecipe(new ItemStack(Blocks.field_150344_f, 1, 0), 500);
			addRecipe(new ItemStack(Blocks.field_150344_f, 1, 1), 500);
			addRecipe(new ItemStack(Blocks.field_150344_f, 1, 2), 500);
			addRecipe(new ItemStack(Blocks.field_150344_f, 1, 3), 500);
			addRecipe(new ItemStack(Blocks.field_150344_f, 1, 4), 500);
			addRecipe(new ItemStack(Blocks.field_150344_f, 1, 5), 500);
			addRecipe(new ItemStack(Blocks.field_150359_w), 29);
			addRecipe(new ItemStack(Blocks.field_150368_y), 5970);
			addRecipe(new ItemStack(Blocks.field_150325_L), 58720);
			addRecipe(new ItemStack(Blocks.field_150340_R), 7611);
			addRecipe(new ItemStack(Blocks.field_150339_S), 960);
			addRecipe(new ItemStack(Blocks.field_150336_V), 9290);
			addRecipe(new ItemStack(Blocks.field_150484_ah), 39970);
			addRecipe(new ItemStack(Blocks.field_150432_aD), 3004);
			addRecipe(new ItemStack(Blocks.field_150433_aE), 2990);
			addRecipe(new ItemStack(Blocks.field_150434_aF), 419000);
			addRecipe(new ItemStack(Blocks.field_150435_aG), 9234);
			addRecipe(new ItemStack(Blocks.field_150423_aK), 8834);
			addRecipe(new ItemStack(Blocks.field_150424_aL), 4029);
			addRecipe(new ItemStack(Blocks.field_150425_aM), 8057);
			addRecipe(new ItemStack(Blocks.field_150426_aN), 15980);
			addRecipe(new ItemStack(Blocks.field_150475_bE), 361600);
			addRecipe(new ItemStack(Blocks.field_150451_bX), 1100);
			addRecipe(new ItemStack(Blocks.field_150402_ci), 824);
			addRecipe(new ItemStack(Items.field_151044_h), 91);
			addRecipe(new ItemStack(Items.field_151045_i), 4441);
			addRecipe(new ItemStack(Items.field_151042_j), 106);
			addRecipe(new ItemStack(Items.field_151043_k), 845);
			addRecipe(new ItemStack(Items.field_151137_ax), 122);
			addRecipe(new ItemStack(Items.field_151126_ay), 747);
			addRecipe(new ItemStack(Blocks.field_150436_aH), 307400);
			addRecipe(new ItemStack(Items.field_151123_aH), 13320);
			addRecipe(new ItemStack(Items.field_151114_aO), 3994);
			addRecipe(new ItemStack(Items.field_151100_aR, 1, 4), 663);
			addRecipe(new ItemStack(Blocks.field_150414_aQ), 15960);
			addRecipe(new ItemStack(Items.field_151079_bi), 100100);
			addRecipe(new ItemStack(Items.field_151072_bj), 200300);
			addRecipe(new ItemStack(Items.field_151128_bU), 3500);
			addRecipe(new ItemStack(Blocks.field_150371_ca), 14100);
			addRecipe(new ItemStack(Items.field_151166_bC), 40170);
			addRecipe(IC3Items.dustWolfram, 3200);
			addRecipe(IC3Items.ingotWolfram, 1600);
			addRecipe(IC3Blocks.wolframOre, 3200);
			addRecipe(IC3Items.purifiedCrushedWolframOre, 3200);
			addRecipe(IC3Items.crushedWolframOre, 4000);
			addRecipe(IC3Items.dustToxic, 4000);
			addRecipe(IC3Items.ingotToxic, 2000);
			addRecipe(IC3Blocks.toxicOre, 4000);
			addRecipe(IC3Items.purifiedCrushedToxicOre, 4000);
			addRecipe(IC3Items.crushedToxicOre, 5000);
			addRecipe(IC3Items.dustTitan, 3700);
			addRecipe(IC3Items.ingotTitan, 1650);
			addRecipe(IC3Blocks.titanOre, 3700);
			addRecipe(IC3Items.purifiedCrushedTitanOre, 3700);
			addRecipe(IC3Items.crushedTitanOre, 4600);

			// Each optional-mod block runs only when that mod is loaded. Even then, findItem can
			// return null for a registry name that does not exist, and addRecipe then skips the
			// entry.
			if (Loader.isModLoaded("BigReactors")) {
				addRecipe(findItem("BigReactors:BRMetalBlock", 1), 10206);
				addRecipe(findItem("BigReactors:BRIngot", 1), 1134);
				addRecipe(findItem("BigReactors:BRReactorPart", 1), 495);
				addRecipe(findItem("BigReactors:YelloriumFuelRod", 1), 1985);
				// The third colon-separated part makes findItem pass 2 to the found stack, so this
				// entry is kept apart from the plain part two lines above.
				addRecipe(findItem("BigReactors:BRReactorPart:2", 1), 3556);
				addRecipe(findItem("BigReactors:BRTurbinePart", 1), 1316);
			}
			if (Loader.isModLoaded("EnderIO")) {
				addRecipe(findItem("EnderIO:itemBasicCapacitor", 1), 713);
				addRecipe(findItem("EnderIO:itemMachinePart", 1), 1301);
			}
			if (Loader.isModLoaded("ExtraUtilities")) {
				addRecipe(findItem("ExtraUtilities:block_bedrockium", 1), 655000);
				addRecipe(findItem("ExtraUtilities:bedrockiumIngot", 1), 72780);
				addRecipe(findItem("ExtraUtilities:drum:1", 1), 440800);
			}
			addRecipe(IC3Blocks.uraniumOre, 2226);
			addRecipe(IC3Blocks.advironblock, 2067);
			addRecipe(IC3Blocks.uraniumBlock, 960);
			addRecipe(IC3Items.ingotAdvIron, 106);
			addRecipe(IC3Blocks.generator, 14480);
			addRecipe(IC3Blocks.solarPanelI, 133600);
			addRecipe(IC3Blocks.massFabricator, 327000);
			addRecipe(IC3Items.MOXFuel, 87770);
			addRecipe(IC3Items.Plutonium, 29130);
			addRecipe(IC3Items.smallPlutonium, 3237);
			addRecipe(IC3Items.Uran235, 5167);
			addRecipe(IC3Items.smallUran235, 574);
			addRecipe(IC3Items.Uran238, 229);
			addRecipe(IC3Items.RTGPellets, 93320);
			addRecipe(IC3Items.electronicCircuit, 61000);
			addRecipe(IC3Items.advancedCircuit, 70800);
			addRecipe(IC3Items.advancedAlloy, 488);
			addRecipe(IC3Items.carbonPlate, 209);
			addRecipe(IC3Items.iridiumOre, 12000);
			addRecipe(IC3Items.coalBall, 274);
			addRecipe(IC3Blocks.machineCasing, 866);
			addRecipe(IC3Blocks.advancedMachineCasing, 2697);

			if (Loader.isModLoaded("MineFactoryReloaded")) {
				addRecipe(findItem("MineFactoryReloaded:rubber.raw", 1), 633);
				addRecipe(findItem("MineFactoryReloaded:machineblock", 1), 2415);
			}
			if (Loader.isModLoaded("ProjRed|Core")) {
				// The mod id contains no colon, so the split still yields three parts: the id, the
				// item name and 56.
				addRecipe(findItem("ProjRed|Core:projectred.core.part:56", 1), 100);
				addRecipe(findItem("ProjRed|Core:projectred.core.part:37", 1), 2000);
				addRecipe(findItem("ProjRed|Core:projectred.core.part:38", 1), 2000);
				addRecipe(findItem("ProjRed|Core:projectred.core.part:39", 1), 2000);
			}

			if (ModHelper.canTF) {
				addRecipe(findItem("ThermalFoundation:Storage", 1), 826);
				addRecipe(findItem("ThermalFoundation:Ore", 1), 182);
				addRecipe(findItem("ThermalFoundation:material:64", 1), 91);

				addRecipe(findItem("ThermalFoundation:Storage:1", 1), 974);
				addRecipe(findItem("ThermalFoundation:Ore:1", 1), 216);
				addRecipe(findItem("ThermalFoundation:material:65", 1), 108);

				addRecipe(findItem("ThermalFoundation:Storage:2", 1), 15200);
				addRecipe(findItem("ThermalFoundation:Ore:2", 1), 15250);
				addRecipe(findItem("ThermalFoundation:material:66", 1), 7625);

				addRecipe(findItem("ThermalFoundation:Storage:3", 1), 5020);
				addRecipe(findItem("ThermalFoundation:Ore:3", 1), 1114);
				addRecipe(findItem("ThermalFoundation:material:67", 1), 557);

				addRecipe(findItem("ThermalFoundation:Storage:4", 1), 777);
				addRecipe(findItem("ThermalFoundation:Ore:4", 1), 142);
				addRecipe(findItem("ThermalFoundation:material:68", 1), 71);

				addRecipe(findItem("ThermalFoundation:Storage:10", 1), 865);

				addRecipe(findItem("ThermalFoundation:material:74", 1), 96);

				addRecipe(findItem("ThermalFoundation:material:2", 1), 40);

				// Nested inside the canTF block, so these entries need both flags to be set.
				if (ModHelper.canBotania) {
					addRecipe(findItem("Botania:manaResource:5", 1), 300000);

					// The same stack is reused; each recipe gets a copy with its own flower type
					ItemStack flower = findItem("Botania:specialFlower", 1);
					if (flower != null) {
						// The stack returned by func_77946_l is stored, not flower itself. Each
						// following block assigns a new tag object instead of changing the old
						// one, so an entry that holds an earlier tag object keeps its own type
						// string.
						flower.field_77990_d = new NBTTagCompound();
						flower.field_77990_d.func_74778_a("type", "endoflame");
						addRecipe(flower.func_77946_l(), 1500000);

						flower.field_77990_d = new NBTTagCompound();
						flower.field_77990_d.func_74778_a("type", "rosaarcana");
						addRecipe(flower.func_77946_l(), 1500000);

						flower.field_77990_d = new NBTTagCompound();
						flower.field_77990_d.func_74778_a("type", "kekimurus");
						addRecipe(flower.func_77946_l(), 1500000);

						flower.field_77990_d = new NBTTagCompound();
						flower.field_77990_d.func_74778_a("type", "gourmaryllis");
						addRecipe(flower.func_77946_l(), 1500000);
					}
				}
			}
		} else {
			// Table for every other server name, including the LocalServer default. Several items
			// cost differently here, for example 171 against 1920 in the table above for the same
			// block.
			addRecipe(new ItemStack(Blocks.field_150366_p), 171);
			addRecipe(new ItemStack(Blocks.field_150352_o), 1649);

			if (ModHelper.canTF) {
				addRecipe(findItem("ThermalFoundation:Ore", 1), 141);
				addRecipe(findItem("ThermalFoundation:Ore:1", 1), 174);
			}

			addRecipe(IC3Blocks.titanOre, 1000);
			addRecipe(IC3Blocks.wolframOre, 1500);
			addRecipe(IC3Blocks.toxicOre, 2000);

			if (ModHelper.canTF) {
				addRecipe(findItem("ThermalFoundation:Ore:3", 1), 1114);
				addRecipe(findItem("ThermalFoundation:Ore:4", 1), 142);
				// Same registry name as in the first table, which uses 15250 where this one uses
				// 1525.
				addRecipe(findItem("ThermalFoundation:Ore:2", 1), 1525);
			}
			addRecipe(IC3Blocks.uraniumOre, 2226);

			if (ModHelper.canTF) {
				addRecipe(findItem("ThermalFoundation:Ore:5", 1), 1014);
			}

			addRecipe(new ItemStack(Items.field_151045_i), 4441);
			addRecipe(new ItemStack(Items.field_151137_ax), 122);
			addRecipe(new ItemStack(Items.field_151114_aO), 137);
			addRecipe(new ItemStack(Items.field_151044_h), 91);
			addRecipe(new ItemStack(Items.field_151100_aR, 1, 4), 663);

			addRecipe(new ItemStack(Blocks.field_150349_c), 2635);
			addRecipe(new ItemStack(Blocks.field_150346_d), 14);
			addRecipe(new ItemStack(Blocks.field_150347_e), 1);
			addRecipe(new ItemStack(Blocks.field_150424_aL), 11);
			addRecipe(new ItemStack(Blocks.field_150377_bs), 15);
			addRecipe(new ItemStack(Blocks.field_150425_aM), 8057);

			addRecipe(new ItemStack(Items.field_151166_bC), 40170);
			addRecipe(new ItemStack(Items.field_151128_bU), 3500);

			addRecipe(IC3Items.Plutonium, 29130);
			addRecipe(IC3Items.iridiumOre, 12000);

			addRecipe(new ItemStack(Items.field_151119_aD), 2308);
			addRecipe(IC3Items.ingotAdvIron, 213);

			addRecipe(new ItemStack(Items.field_151042_j), 106);
			addRecipe(new ItemStack(Items.field_151043_k), 845);

			if (ModHelper.canTF) {
				addRecipe(findItem("ThermalFoundation:material:64", 1), 91);
				addRecipe(findItem("ThermalFoundation:material:65", 1), 108);
			}
			addRecipe(IC3Items.ingotTitan, 500);
			addRecipe(IC3Items.ingotWolfram, 750);
			addRecipe(IC3Items.ingotToxic, 1000);

			if (ModHelper.canTF) {
				addRecipe(findItem("ThermalFoundation:material:67", 1), 557);
				addRecipe(findItem("ThermalFoundation:material:68", 1), 71);
				addRecipe(findItem("ThermalFoundation:material:66", 1), 762);
			}
			// Both the own ingot and the optional mod's ingot get the same cost of 1113.
			addRecipe(IC3Items.ingotUran, 1113);
			if (Loader.isModLoaded("BigReactors")) {
				addRecipe(findItem("BigReactors:BRIngot", 1), 1113);
			}

			if (ModHelper.canTF) {
				addRecipe(findItem("ThermalFoundation:material:69", 1), 507);
			}
		}
	}

	/**
	 * Resolves "modid:name" or "modid:name:n" through the game registry. Any other number of
	 * parts, or a registry miss, returns null. A third part that is not a number makes
	 * Integer.parseInt throw a NumberFormatException out of init. The assert only runs when
	 * assertions are enabled.
	 */
	private ItemStack findItem(String name, int count) {
		assert name != null && !name.isEmpty();

		String[] parts = name.split(":");

		if (parts.length == 2) {
			return GameRegistry.findItemStack(parts[0], parts[1], count);
		} else if (parts.length == 3) {
			ItemStack result = GameRegistry.findItemStack(parts[0], parts[1], count);
			if (result != null) {
				// Runs only after a successful lookup. For example, "ThermalFoundation:Ore:3"
				// looks up ThermalFoundation and Ore, then passes 3 to the found stack.
				result.func_77964_b(Integer.parseInt(parts[2]));
				return result;
			}
		}
		return null;
	}

	/**
	 * Scans the list in order and returns the cost of the first matching entry. A null or unlisted
	 * item gets positive infinity instead of zero, so any comparison with a finite amount of
	 * matter fails.
	 */
	public double getCostMatter(ItemStack item) {
		for (UuRecipe recipe : recipes) {
			if (recipe.isMatch(item)) {
				return recipe.costMatterUU;
			}
		}

		return Double.POSITIVE_INFINITY;
	}

	public double getInBuckets(ItemStack item) {
		// Infinity passes through the scaling below unchanged. For example, a cost of 15 becomes
		// 0.00015 buckets.
		double ret = getCostMatter(item);

		// result: in Buckets for 1 item

		ret *= (1 / 100000.0);

		// BigDecimal cannot represent infinity (no recipe for the item)
		if (Double.isInfinite(ret)) {
			return ret;
		}

		// Rounds down to 5 decimal places, the smallest step of one cost unit (1 becomes 0.00001).
		// Flooring works on the double's decimal value, so 826 gives 0.00826, not 0.00825.
		return BigDecimal.valueOf(ret).setScale(5, RoundingMode.FLOOR).doubleValue();
	}

	/**
	 * Uses the same scan and match rule as getCostMatter, so it finds the same entry whose cost
	 * that method reports. It returns the stored stack itself, so changes the caller makes to it
	 * alter the table entry. It returns null when nothing matches.
	 */
	public ItemStack find(ItemStack item) {
		for (UuRecipe recipe : recipes) {
			if (recipe.isMatch(item)) {
				return recipe.output;
			}
		}

		return null;
	}

	/**
	 * Insertion order decides which entry wins when several match. The list is public and mutable,
	 * so other code can add entries after init.
	 */
	public final List<UuRecipe> recipes = new ArrayList<>();

	/**
	 * Inner, non-static class, so each recipe belongs to the manager that created it, here through
	 * addRecipe on the shared instance.
	 */
	public class UuRecipe {

		public ItemStack output;
		public double costMatterUU;

		public UuRecipe(ItemStack is, double cost) {
			this.output = is;
			this.costMatterUU = cost;
		}

		/**
		 * A null check stack or a recipe with a null output never matches. Otherwise func_77973_b
		 * must return the same reference for both stacks and func_77960_j the same value, and the
		 * static ItemStack.func_77970_a check on the pair must also pass.
		 */
		public boolean isMatch(ItemStack check) {
			return check != null
					&& output != null
					&& check.func_77973_b() == output.func_77973_b()
					&& check.func_77960_j() == output.func_77960_j()
					&& ItemStack.func_77970_a(check, output);
		}
	}

	/**
	 * Created eagerly when the class loads. Its table stays empty until init runs.
	 */
	public static final UuRecipeManager instance = new UuRecipeManager();
}
