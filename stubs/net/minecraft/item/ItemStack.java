// Stand-in for Minecraft's ItemStack: an item, a size, a damage value and an optional tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {

	private final Item item;
	private final int size;
	private int damage;
	/** The tag, null when none. */
	public NBTTagCompound field_77990_d;

	public ItemStack(Block block) {
		this(block.item);
	}

	public ItemStack(Block block, int size, int damage) {
		this(block.item, size, damage);
	}

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.size = size;
		this.damage = damage;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}

	public void func_77964_b(int damage) {
		this.damage = damage;
	}

	/** A copy with its own copy of the tag. */
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, size, damage);
		if (field_77990_d != null) {
			copy.field_77990_d = (NBTTagCompound) field_77990_d.clone();
		}
		return copy;
	}

	/** Whether the two stacks' tags are equal: both null are, one null is not. */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}
}
