package ic3;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import ic3.core.util.Log;
import ic3.core.uu.UuRecipeManager;

@Mod(modid = "IC3")
public class IC3 {

	public static final Log log = new Log();

	/** Runs after every mod has registered its items, which the UU table looks up. */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		UuRecipeManager.instance.init();
	}
}
