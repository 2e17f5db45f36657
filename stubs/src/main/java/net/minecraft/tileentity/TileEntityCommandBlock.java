/*
 * Stand-in for the game: a command block with its world, position and logic.
 */
package net.minecraft.tileentity;

import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.world.World;

public class TileEntityCommandBlock
{
	public World world;
	public int field_145851_c, field_145848_d, field_145849_e;
	private final CommandBlockLogic logic = new CommandBlockLogic(this);

	public void func_145834_a(World world)
	{
		this.world = world;
	}

	public CommandBlockLogic func_145993_a()
	{
		return logic;
	}
}
