// Stand-in for Minecraft's Items: the vanilla items this mod reads, each an item of its own.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

	public static final Item field_151042_j = new Item(), field_151043_k = new Item(), field_151044_h = new Item(),
			field_151045_i = new Item(), field_151072_bj = new Item(), field_151079_bi = new Item(),
			field_151100_aR = new Item(), field_151114_aO = new Item(), field_151119_aD = new Item(),
			field_151123_aH = new Item(), field_151126_ay = new Item(), field_151128_bU = new Item(),
			field_151137_ax = new Item(), field_151166_bC = new Item();
}
