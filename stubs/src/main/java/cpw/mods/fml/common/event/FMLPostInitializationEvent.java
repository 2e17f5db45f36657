/*
 * Stand-in for Forge: the post-initialization event.
 */
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
