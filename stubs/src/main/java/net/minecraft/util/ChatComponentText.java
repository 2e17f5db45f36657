/*
 * Stand-in for the game: a plain chat line.
 */
package net.minecraft.util;

public class ChatComponentText
{
	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	public String toString()
	{
		return text;
	}
}
