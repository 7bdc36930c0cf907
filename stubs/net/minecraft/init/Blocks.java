// Stand-in for Minecraft's Blocks: the vanilla blocks this mod reads, each a block of its own.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {

	/**
	 * These are bare, unnamed blocks, unlike Minecraft, whose Blocks fields are looked up in the
	 * block registry.
	 */
	public static final Block field_150325_L = new Block(), field_150336_V = new Block(), field_150339_S = new Block(),
			field_150340_R = new Block(), field_150344_f = new Block(), field_150346_d = new Block(),
			field_150347_e = new Block(), field_150348_b = new Block(), field_150349_c = new Block(),
			field_150352_o = new Block(), field_150359_w = new Block(), field_150366_p = new Block(),
			field_150368_y = new Block(), field_150371_ca = new Block(), field_150377_bs = new Block(),
			field_150402_ci = new Block(), field_150414_aQ = new Block(), field_150423_aK = new Block(),
			field_150424_aL = new Block(), field_150425_aM = new Block(), field_150426_aN = new Block(),
			field_150432_aD = new Block(), field_150433_aE = new Block(), field_150434_aF = new Block(),
			field_150435_aG = new Block(), field_150436_aH = new Block(), field_150451_bX = new Block(),
			field_150475_bE = new Block(), field_150484_ah = new Block();
}
