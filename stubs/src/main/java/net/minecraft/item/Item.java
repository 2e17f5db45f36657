/*
 * Stand-in for the game: an item with its names and tab, a right-click that does nothing, and a
 * plain ray trace from the player's eyes along the look direction.
 */
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Item
{
	public static final double REACH = 5.0;
	public static final double EYE_HEIGHT = 1.62;
	public String name;
	public String texture;
	public CreativeTabs tab;

	public Item func_77655_b(String name)
	{
		this.name = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + name;
	}

	public Item func_111206_d(String texture)
	{
		this.texture = texture;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	// The world holds no liquids, so the last argument changes nothing.
	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids)
	{
		double length = Math.sqrt(player.lookX * player.lookX + player.lookY * player.lookY + player.lookZ * player.lookZ);
		for(double t = 0; t <= REACH; t += 0.01)
		{
			int x = MathHelper.func_76128_c(player.field_70165_t + player.lookX / length * t);
			int y = MathHelper.func_76128_c(player.field_70163_u + EYE_HEIGHT + player.lookY / length * t);
			int z = MathHelper.func_76128_c(player.field_70161_v + player.lookZ / length * t);
			if(world.isSolid(x, y, z))
				return new MovingObjectPosition(x, y, z);
		}
		return null;
	}
}
