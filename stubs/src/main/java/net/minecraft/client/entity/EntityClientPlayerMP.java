/*
 * Stand-in for the game: the player of this client.
 */
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer
{
	public EntityClientPlayerMP(World world, String name, double x, double y, double z, int level)
	{
		super(world, name, x, y, z, level);
	}
}
