/*
 * Wand item whose constructor sets its two name strings and the mod's creative tab. Its use
 * method, when player.field_70170_p.field_72995_K is true, calls func_77621_a and sends the three
 * coordinate fields of the result in chat as 'Coords: x,y,z'.
 */
package callalix.multicmd.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import callalix.multicmd.MultiCMD;
import callalix.multicmd.Reference;

public class ItemCMDWand extends Item
{
	public ItemCMDWand()
	{
		super();
		
		this.func_77655_b("MultiCMD_cmdWand");
		this.func_111206_d(Reference.MODID.toLowerCase()+":"+"cmdWand");
		this.func_77637_a(MultiCMD.tabCreative);
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if(player.field_70170_p.field_72995_K)
		{
			MovingObjectPosition pos = this.func_77621_a(world, player, true);
			// A null result sends nothing, and the stack is returned unchanged either way.
			if(pos != null)
				player.func_145747_a(new ChatComponentText("Coords: " + pos.field_72311_b + "," + pos.field_72312_c + "," + pos.field_72309_d));
		}
			
		return stack;
	}
}
