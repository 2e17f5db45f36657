/*
 * Stand-in for Forge: the server-starting event, which tells the side and adds commands to the
 * host's command registry under their name and every alias.
 */
package cpw.mods.fml.common.event;

import java.util.Map;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.command.ICommand;

public class FMLServerStartingEvent
{
	private final Side side;
	private final Map<String, ICommand> commands;

	public FMLServerStartingEvent(Side side, Map<String, ICommand> commands)
	{
		this.side = side;
		this.commands = commands;
	}

	public Side getSide()
	{
		return side;
	}

	public void registerServerCommand(ICommand command)
	{
		commands.put(command.func_71517_b(), command);
		for(Object alias : command.func_71514_a())
			commands.put((String)alias, command);
	}
}
