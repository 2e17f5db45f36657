/*
 * Registers blocks and items with GameRegistry under 'MultiCMD_' plus the object's name minus its
 * first five characters.
 */
package callalix.multicmd.util;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class RegisterHelper 
{
	
	public static void RegisterBlock(Block block)
     {
          GameRegistry.registerBlock(block, "MultiCMD_" + block.func_149739_a().substring(5));
     }

     public static void RegisterItem(Item item)
     {
          // A name shorter than five characters makes substring throw
          // StringIndexOutOfBoundsException; exactly five gives 'MultiCMD_'.
          GameRegistry.registerItem(item, "MultiCMD_" + item.func_77658_a().substring(5));
     }
}
