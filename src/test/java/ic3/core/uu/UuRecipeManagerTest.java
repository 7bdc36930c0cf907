/*
 * Checks which cost table UuRecipeManager's init loads for a given server name and dev setting,
 * when other mods' entries appear, how flowers are matched by their tag, how costs convert to
 * buckets, and which entries addRecipe keeps. The tests share static state, so each one sets the
 * server name it needs.
 */
package ic3.core.uu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import ic3.IC3;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.GuiIngameForge;

import org.junit.BeforeClass;
import org.junit.Test;

public class UuRecipeManagerTest {

	static final double INF = Double.POSITIVE_INFINITY;
	static final Item tfOre = new Item(), flower = new Item(), brIngot = new Item();

	/** The host part: ThermalFoundation and Botania loaded with their items, EnderIO loaded with none, BigReactors not loaded. */
	@BeforeClass
	public static void loadMods() {
		Loader.mods.addAll(Arrays.asList("ThermalFoundation", "Botania", "EnderIO"));
		GameRegistry.registerItem(tfOre, "Ore", "ThermalFoundation");
		GameRegistry.registerItem(flower, "specialFlower", "Botania");
		// BigReactors is never added to Loader.mods, so this item checks that a registered item of
		// an unloaded mod gets no cost.
		GameRegistry.registerItem(brIngot, "BRIngot", "BigReactors");
	}

	/**
	 * Sets the static server name before init, since init picks the table from it. The name stays
	 * set after the test.
	 */
	static UuRecipeManager load(String serverName) {
		GuiIngameForge.serverName = serverName;
		UuRecipeManager manager = new UuRecipeManager();
		manager.init();
		return manager;
	}

	static double cost(UuRecipeManager manager, Block block) {
		return manager.getCostMatter(new ItemStack(block));
	}

	@Test
	public void startLoadsDefaultTable() {
		// Reset here because other tests leave a server name set and their order isn't fixed.
		GuiIngameForge.serverName = "";
		new IC3().postInit(new FMLPostInitializationEvent());
		UuRecipeManager uu = UuRecipeManager.instance;
		// In the default table this block costs 171, against 1920 in the hard table, and the next
		// block has no entry.
		assertEquals(171, cost(uu, Blocks.field_150366_p), 0);
		assertEquals(INF, cost(uu, Blocks.field_150348_b), 0);
		assertEquals(174, uu.getCostMatter(new ItemStack(tfOre, 1, 1)), 0);
	}

	@Test
	public void hardTableOnlyOutsideDevEnvironment() {
		// Extra text after TechnoMagicHard still selects the hard table.
		UuRecipeManager hard = load("TechnoMagicHard #2");
		assertEquals(1920, cost(hard, Blocks.field_150366_p), 0);
		assertEquals(15, cost(hard, Blocks.field_150348_b), 0);

		// Dev mode overrides the server name, so the hard name now gives the default 171. The
		// finally block clears the property for later tests.
		System.setProperty("fml.deobfuscatedEnvironment", "true");
		try {
			assertEquals(171, cost(load("TechnoMagicHard"), Blocks.field_150366_p), 0);
		} finally {
			System.clearProperty("fml.deobfuscatedEnvironment");
		}
	}

	@Test
	public void otherModsEntriesOnlyWhenLoadedAndRegistered() {
		UuRecipeManager hard = load("TechnoMagicHard");
		ItemStack ore1 = hard.find(new ItemStack(tfOre, 1, 1));
		assertSame(tfOre, ore1.func_77973_b());
		assertEquals(1, ore1.func_77960_j());
		// Entries are per damage value: damage 1 costs 216 and damage 0 costs 182.
		assertEquals(216, hard.getCostMatter(ore1), 0);
		assertEquals(182, hard.getCostMatter(new ItemStack(tfOre)), 0);
		assertEquals(INF, hard.getCostMatter(new ItemStack(brIngot)), 0);
	}

	@Test
	public void botaniaFlowersMatchOnlyTheirOwnType() {
		UuRecipeManager hard = load("TechnoMagicHard");
		for (String type : Arrays.asList("endoflame", "rosaarcana", "kekimurus", "gourmaryllis")) {
			ItemStack stack = flowerOf(type);
			// Each listed type costs 1500000, and find returns the entry whose tag type matches.
			assertEquals(1500000, hard.getCostMatter(stack), 0);
			assertEquals(type, hard.find(stack).field_77990_d.get("type"));
		}
		// Another type, or no tag at all, finds nothing, so the item alone doesn't match.
		assertEquals(INF, hard.getCostMatter(flowerOf("daybloom")), 0);
		assertEquals(INF, hard.getCostMatter(new ItemStack(flower)), 0);
	}

	static ItemStack flowerOf(String type) {
		ItemStack stack = new ItemStack(flower);
		stack.field_77990_d = new NBTTagCompound();
		stack.field_77990_d.func_74778_a("type", type);
		return stack;
	}

	@Test
	public void costInUnitsBucketsAndStoredStack() {
		UuRecipeManager manager = new UuRecipeManager();
		ItemStack storage = new ItemStack(new Item()), mana = new ItemStack(new Item()), none = new ItemStack(new Item());
		manager.addRecipe(storage, 826);
		manager.addRecipe(mana, 1500000);
		assertEquals(826, manager.getCostMatter(storage), 0);
		// Buckets are the cost divided by 100000: 826 gives 0.00826 and 1500000 gives 15.
		assertEquals(0.00826, manager.getInBuckets(storage), 0);
		assertEquals(15.0, manager.getInBuckets(mana), 0);
		// The very stack given to addRecipe is kept and returned.
		assertSame(storage, manager.find(new ItemStack(storage.func_77973_b())));
		assertEquals(INF, manager.getCostMatter(none), 0);
		assertEquals(INF, manager.getInBuckets(none), 0);
		assertNull(manager.find(none));
	}

	@Test
	public void addRecipeDropsBadEntriesAndFirstMatchWins() {
		UuRecipeManager manager = new UuRecipeManager();
		ItemStack item = new ItemStack(new Item());
		// A null stack and costs of zero, below zero or NaN are all dropped.
		manager.addRecipe(null, 5);
		manager.addRecipe(item, 0);
		manager.addRecipe(item, -1);
		manager.addRecipe(item, Double.NaN);
		assertEquals(0, manager.recipes.size());

		// The UuRecipe overload keeps even a null, zero-cost entry. Duplicates are kept too, and
		// the first one added wins.
		manager.addRecipe(manager.new UuRecipe(null, 0));
		manager.addRecipe(item, 10);
		manager.addRecipe(item, 20);
		assertEquals(3, manager.recipes.size());
		assertEquals(10, manager.getCostMatter(item), 0);
	}
}
