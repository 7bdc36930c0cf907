// Stand-in for Minecraft's Item: a plain class, compared by identity.
package net.minecraft.item;

public class Item {
}
