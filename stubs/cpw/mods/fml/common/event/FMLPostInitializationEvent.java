// Stand-in for Forge's post-initialization event, sent after every mod has registered its items.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
