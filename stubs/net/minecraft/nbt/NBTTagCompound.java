// Stand-in for Minecraft's NBTTagCompound: named string values, equal by content.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, String> {

	public void func_74778_a(String key, String value) {
		put(key, value);
	}
}
