/*
 * Chat command that splits its arguments into an optional speaker name and several '@@'-separated
 * commands, then runs each one through a new command block object tied to the player who sent it
 * (the local client player when the sender is not a player).
 * The processing method parses the text and calls runCommand once per piece. runCommand rewrites
 * '@p' and '@dp' before handing the text, the speaker name and the world to the block's logic.
 */
package callalix.multicmd;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntityCommandBlock;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;

public class MultiCMDClient implements ICommand
{
	private List aliases;
	
	public MultiCMDClient()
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
		return "/multicmd [@speaker] <command> [@@ command...]";
	}
	
	@Override
	public List func_71514_a() 
	{
		return this.aliases;
	}
	
	@Override
	public void func_71515_b(ICommandSender sender, String[] args) 
	{
    	EntityPlayer player = sender instanceof EntityPlayer ? (EntityPlayer)sender : Minecraft.func_71410_x().field_71439_g;
    	
		// With nothing to split, the sender gets a message and no block is created.
		if(args.length==0) 
    	{
    		sender.func_145747_a(new ChatComponentText("No pass-thru command specified."));
    		return;
    	}
		
		// Every argument gets a trailing space, so 'say hi' becomes 'say hi ' and each later piece
		// keeps that spacing.
		StringBuilder builder = new StringBuilder();
    	for(String str : args)
    	{
    		builder.append(str);
    		builder.append(" ");
    	}
    	String command = builder.toString();
    	String name;
    	
    	// A leading '@' marks the speaker: '@Bob say hi ' gives name 'Bob', with every '@' in that
    	// token removed, and command 'say hi '; without it the name is '@'.
    	if(command.indexOf("@")==0)
    	{
    		String[] cmdsplit = command.split(" ",2);
    		name = cmdsplit[0].replace("@", "");
    		command = cmdsplit[1];
    	}
    	else
    		name = "@";
    	
    	// 'say a @@ say b ' splits into 'say a ' and ' say b ', each run separately in that order.
    	String[] commands = command.split("@@");
    	for(String cmd : commands)
    		runCommand(player, name, cmd);
	}
	
	@Override
	public boolean func_71519_b(ICommandSender sender) 
	{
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
	
	public static void runCommand(EntityPlayer player, String name, String command)
    {
		runCommand(player, name, command, player);
    }
	
	public static void runCommand(EntityLivingBase entity, String name, String command, EntityPlayer player)
	{
		// replaceAll reads '@p' as a regex, which matches only the literal text; the replacement
		// is func_70005_c_() of what func_72890_a(entity, 100.0) returns from the entity's world.
		if(command.contains("@p"))
    		command = command.replaceAll("@p", entity.field_70170_p.func_72890_a(entity, 100.0).func_70005_c_());
    	
    	// The two-argument overload passes the same player as both entity and player, so '@dp'
    	// then becomes that player's own name.
    	if(player!=null)
    		command = command.replaceAll("@dp", player.func_70005_c_());
    	
		// A new block object is tied to the entity's world and given the entity's three position
		// fields passed through func_76128_c.
		TileEntityCommandBlock tile = new TileEntityCommandBlock();
		tile.func_145834_a(entity.field_70170_p);
        tile.field_145851_c = MathHelper.func_76128_c(entity.field_70165_t);
        tile.field_145848_d = MathHelper.func_76128_c(entity.field_70163_u);
        tile.field_145849_e = MathHelper.func_76128_c(entity.field_70161_v);
        CommandBlockLogic logic = tile.func_145993_a();
        
        // The command text and then the speaker name are set before func_145755_a is called with
        // the world.
        logic.func_145752_a(command);
        logic.func_145754_b(name);
        logic.func_145755_a(entity.field_70170_p);
	}
}
