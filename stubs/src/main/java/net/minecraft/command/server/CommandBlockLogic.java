/*
 * Stand-in for the game: a command block's logic. Vanilla commands are not rebuilt: running it
 * records '[name] command' in the world and prints it.
 */
package net.minecraft.command.server;

import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.world.World;

public class CommandBlockLogic
{
	public final TileEntityCommandBlock tile;
	private String command, name;

	public CommandBlockLogic(TileEntityCommandBlock tile)
	{
		this.tile = tile;
	}

	public void func_145752_a(String command)
	{
		this.command = command;
	}

	public void func_145754_b(String name)
	{
		this.name = name;
	}

	public void func_145755_a(World world)
	{
		world.ran.add(this);
		System.out.println(this);
	}

	public String toString()
	{
		return "[" + name + "] " + command;
	}
}
