/*
 * Stand-in for the game: a block with a name.
 */
package net.minecraft.block;

public class Block
{
	private String name;

	public Block func_149663_c(String name)
	{
		this.name = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + name;
	}
}
