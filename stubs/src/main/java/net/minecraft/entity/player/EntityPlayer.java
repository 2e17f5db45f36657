/*
 * Stand-in for the game: a player with a name and permission level who can send commands and
 * receives chat, which is printed and kept.
 */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	private final String name;
	private final int level;
	public final List<String> chat = new ArrayList<String>();

	public EntityPlayer(World world, String name, double x, double y, double z, int level)
	{
		this.field_70170_p = world;
		this.name = name;
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.level = level;
	}

	public String func_70005_c_()
	{
		return name;
	}

	public World func_130014_f_()
	{
		return field_70170_p;
	}

	public void func_145747_a(ChatComponentText text)
	{
		chat.add(text.toString());
		System.out.println("[chat to " + name + "] " + text);
	}

	/**
	 * The command name is ignored here, unlike the game's server player, which lets anyone use
	 * some commands such as tell and help.
	 */
	public boolean func_70003_b(int level, String command)
	{
		return this.level >= level;
	}

	public String toString()
	{
		return "EntityPlayer['" + name + "', x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]";
	}
}
