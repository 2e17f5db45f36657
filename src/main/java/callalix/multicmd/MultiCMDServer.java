/*
 * Server version of the multicmd command: after the optional '@speaker' token it requires an
 * 'x,y,z,radius' token, then runs each '@@'-separated command through a new command block object
 * at x,y,z in the sender's world. The processing method does all the parsing and calls runCommand
 * once per command with the four parsed numbers. '@p' becomes the closest player to x,y,z within
 * the radius, when there is one, and '@dp' makes that command be skipped.
 */
package callalix.multicmd;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class MultiCMDServer implements ICommand
{
	private List aliases;
	
	public MultiCMDServer()
	{
		this.aliases = new ArrayList();
		this.aliases.add("multicmd");
		this.aliases.add("mcmd");
	}
	
	@Override
	public String func_71517_b() 
	{
		return "multicmd";
	}
	
	@Override
	public String func_71518_a(ICommandSender sender) 
	{
		return "/multicmd [@speaker] <originx,originy,originz,searchradius> <command> [@@ command...]";
	}
	
	@Override
	public List func_71514_a() 
	{
		return this.aliases;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) 
	{
		// A coordinate token and at least one more argument are needed, and an '@speaker' prefix
		// counts toward the two.
		if(args.length<2) 
    	{
    		sender.func_145747_a(new ChatComponentText("Invalid command. Try /help multicmd"));
    		return;
    	}
		
		StringBuilder builder = new StringBuilder();
		for(String str : args)
		{
			builder.append(str);
			builder.append(" ");
		}
		
		String command = builder.toString();
		String name;
    	
    	// Same speaker parsing as the client command: '@Bob ...' sets name 'Bob', otherwise the
    	// name is '@'.
    	if(command.indexOf("@")==0)
    	{
    		String[] cmdsplit = command.split(" ",2);
    		name = cmdsplit[0].replace("@", "");
    		command = cmdsplit[1];
    	}
    	else
    		name = "@";
    	
    	// Only the first space splits, so '10,64,-5,20 say hi @@ say bye ' gives the coordinate
    	// token and the rest unchanged.
    	String[] commands = command.split(" ",2);
    	
    	String coordinateToken = commands[0];
    	MultiCMD.logger.info(coordinateToken);
    	// '10,64,-5,20' parses to x=10, y=64, z=-5, r=20, and any parts after the fourth are
    	// ignored.
    	String[] coords = coordinateToken.split(",");
    	
    	double x, y, z, r;
    	// Fewer than four parts or a part that isn't a number throws, and the catch turns that
    	// into a message to the sender with no commands run.
    	try
    	{
	    	x = Double.valueOf(coords[0]);
	    	y = Double.valueOf(coords[1]);
	    	z = Double.valueOf(coords[2]);
	    	r = Double.valueOf(coords[3]);
    	}
    	catch(Exception e)
    	{
    		sender.func_145747_a(new ChatComponentText("Invalid coordinates specified for closest player search. x,y,z and radius are all required."));
    		return;
    	}
    	
    	// drop the coordinate token so only the pass-thru commands remain
    	command = commands[1];
    	// Each piece keeps its surrounding spaces, e.g. 'say hi ' and ' say bye '.
    	commands = command.split("@@");
    	
    	for(String cmd : commands)
    	{
	    	MultiCMD.logger.info(cmd);
	    	// A '@dp' rejection in runCommand skips only that piece, and the loop goes on with the
	    	// rest.
	    	runCommand(sender, name, cmd, x, y, z, r); 
    	}
	}
	
	@Override
	public boolean func_71519_b(ICommandSender sender) 
	{
		// The sender is logged on every permission check, and the check passes 2 and the command
		// name to func_70003_b.
		MultiCMD.logger.info(sender.toString());
		return sender.func_70003_b(2, this.func_71517_b());
	}
	
	@Override
	public List func_71516_a(ICommandSender sender, String[] args) 
	{
		return null;
	}
	
	@Override
	public boolean func_82358_a(String[] args, int index) 
	{
		return false;
	}
	
	@Override
	public int compareTo(Object other) 
	{
		return 0;
	}
	
	public static void runCommand(ICommandSender sender, String name, String command, double x, double y, double z, double radius)
    {
		World world = sender.func_130014_f_();
		
		// The lookup is logged; with no player found the '@p' text reaches the block unchanged.
		if(command.contains("@p"))
    	{
			EntityPlayer player = world.func_72977_a(x, y, z, radius);
    		if(player!=null)
    		{
    			MultiCMD.logger.info(player.func_70005_c_() + " is closest to " + x + "," + y + "," + z + " within "+radius+"m");
    			command = command.replaceAll("@p", player.func_70005_c_());
    		}
    		else
    		{
    			MultiCMD.logger.info("No player found within " + radius + "m of " + x + "," + y + "," + z);
    		}
    	}
    	
		
		// No player is available to take '@dp' from here, so this command is logged as an error
		// and not run.
		if(command.contains("@dp"))
		{
			MultiCMD.logger.error("Cannot expand @dp, aborting command: " + command);
			return;
		}
		
		// The block gets the sender's world and x, y and z passed through func_76128_c.
		TileEntityCommandBlock tile = new TileEntityCommandBlock();
		tile.func_145834_a(world);
        tile.field_145851_c = MathHelper.func_76128_c(x);
        tile.field_145848_d = MathHelper.func_76128_c(y);
        tile.field_145849_e = MathHelper.func_76128_c(z);
        CommandBlockLogic logic = tile.func_145993_a();
        
        // The command text and then the speaker name are set before func_145755_a is called with
        // the world.
        logic.func_145752_a(command);
        logic.func_145754_b(name);
        logic.func_145755_a(world);
    }
}
