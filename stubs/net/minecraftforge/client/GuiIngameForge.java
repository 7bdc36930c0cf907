// Stand-in for Forge's GuiIngameForge, holding the field that the server's launcher injects.
package net.minecraftforge.client;

public class GuiIngameForge {

	public static String serverName = "";
}
