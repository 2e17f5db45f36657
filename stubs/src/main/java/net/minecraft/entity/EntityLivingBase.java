/*
 * Stand-in for the game: a living entity with its world, position and look direction.
 */
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase
{
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double lookX, lookY, lookZ = 1;

	public double distanceTo(double x, double y, double z)
	{
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
