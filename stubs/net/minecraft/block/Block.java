// Stand-in for Minecraft's Block: only what this mod calls. Each block has an item of its own.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block {

	public final Item item = new Item();
}
