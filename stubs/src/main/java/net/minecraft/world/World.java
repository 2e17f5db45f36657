/*
 * Stand-in for the game: a world with its players, solid blocks and the command blocks it ran.
 */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class World
{
	public final boolean field_72995_K;
	public final List<EntityPlayer> players = new ArrayList<EntityPlayer>();
	private final Set<String> blocks = new HashSet<String>();
	public final List<CommandBlockLogic> ran = new ArrayList<CommandBlockLogic>();

	public World(boolean client)
	{
		field_72995_K = client;
	}

	public void setSolid(int x, int y, int z)
	{
		blocks.add(x + "," + y + "," + z);
	}

	public boolean isSolid(int x, int y, int z)
	{
		return blocks.contains(x + "," + y + "," + z);
	}

	// A player is not the closest player to itself.
	public EntityPlayer func_72890_a(EntityLivingBase entity, double distance)
	{
		return closest(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance);
	}

	public EntityPlayer func_72977_a(double x, double y, double z, double distance)
	{
		return closest(null, x, y, z, distance);
	}

	/**
	 * A negative distance finds no one here, while the game treats it as no limit; a player at
	 * exactly the distance counts here but not in the game.
	 */
	private EntityPlayer closest(EntityLivingBase except, double x, double y, double z, double distance)
	{
		EntityPlayer found = null;
		for(EntityPlayer player : players)
			if(player != except && player.distanceTo(x, y, z) <= distance && (found == null || player.distanceTo(x, y, z) < found.distanceTo(x, y, z)))
				found = player;
		return found;
	}
}
