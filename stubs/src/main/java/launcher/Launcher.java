/*
 * Stand-in for the host (the game and Forge): loads the mod for one side as Forge would, prints
 * what was registered, then reads typed lines until input ends. See README.md for the lines.
 * Commands run on the server world; on the client side the wand runs on the client's copy.
 */
package launcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.command.ICommand;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import callalix.multicmd.util.RegisterHelper;

public class Launcher
{
	public final Side side;
	public final World world = new World(false), clientWorld = new World(true);
	public final Map<String, ICommand> commands = new LinkedHashMap<String, ICommand>();
	public Object proxy;
	public EntityPlayer player;

	public Launcher(Side side) throws Exception
	{
		this.side = side;
		Minecraft.func_71410_x().field_71439_g = null;
		Configurator.setRootLevel(Level.INFO);
		Class<?> modClass = Class.forName("callalix.multicmd.MultiCMD");
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for(Field field : modClass.getFields())
		{
			SidedProxy sided = field.getAnnotation(SidedProxy.class);
			if(field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			if(sided != null)
				field.set(null, proxy = Class.forName(side == Side.CLIENT ? sided.clientSide() : sided.serverSide()).getDeclaredConstructor().newInstance());
		}
		// All four events fire here at once, server starting included, even on the client side; in
		// Forge the server-starting event comes only when a server, such as a single-player
		// world's, starts.
		Object[] events = {new FMLPreInitializationEvent(modClass.getAnnotation(Mod.class).modid()), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent(side, commands)};
		for(Object event : events)
			for(Method method : modClass.getMethods())
				if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
		for(Map.Entry<String, Item> item : GameRegistry.items.entrySet())
			System.out.println("Item " + item.getKey() + ": " + item.getValue().func_77658_a() + ", texture " + item.getValue().texture + ", tab " + item.getValue().tab.label);
		for(CreativeTabs tab : CreativeTabs.tabs)
			System.out.println("Creative tab " + tab.label + ": icon " + (tab.func_78016_d() == null ? null : tab.func_78016_d().func_77658_a()));
		System.out.println("Proxy: " + proxy.getClass().getName());
	}

	public void type(String line)
	{
		String[] words = line.trim().split(" ");
		EntityPlayer user = side == Side.CLIENT ? Minecraft.func_71410_x().field_71439_g : player;
		if(words[0].equals("player"))
		{
			double x = Double.parseDouble(words[2]), y = Double.parseDouble(words[3]), z = Double.parseDouble(words[4]);
			int level = words.length > 5 ? Integer.parseInt(words[5]) : 4;
			EntityPlayer added = new EntityPlayer(world, words[1], x, y, z, level), seen = side == Side.CLIENT && player == null ? new EntityClientPlayerMP(clientWorld, words[1], x, y, z, level) : new EntityPlayer(clientWorld, words[1], x, y, z, level);
			world.players.add(added);
			clientWorld.players.add(seen);
			if(player == null)
				player = added;
			if(seen instanceof EntityClientPlayerMP)
				Minecraft.func_71410_x().field_71439_g = (EntityClientPlayerMP)seen;
		}
		else if(words[0].equals("block"))
			for(World in : new World[] {world, clientWorld})
				in.setSolid(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
		else if(words[0].equals("look"))
		{
			user.lookX = Double.parseDouble(words[1]);
			user.lookY = Double.parseDouble(words[2]);
			user.lookZ = Double.parseDouble(words[3]);
		}
		else if(words[0].equals("use"))
		{
			Item wand = GameRegistry.items.values().iterator().next();
			wand.func_77659_a(new ItemStack(wand), user.field_70170_p, user);
		}
		else if(words[0].equals("registerblock"))
		{
			RegisterHelper.RegisterBlock(new Block().func_149663_c(words[1]));
			System.out.println("Blocks: " + GameRegistry.blocks.keySet());
		}
		else if(words[0].startsWith("/"))
			command(words[0].substring(1).toLowerCase(), Arrays.copyOfRange(words, 1, words.length));
		else
			System.out.println("Unknown line: " + line);
	}

	private void command(String name, String[] args)
	{
		boolean help = name.equals("help") && args.length > 0;
		ICommand command = commands.get(help ? args[0].toLowerCase() : name);
		// The game answers an unknown command with 'Unknown command. Try /help for a list of
		// commands'; this stub sends only 'Unknown command'.
		if(command == null)
			player.func_145747_a(new ChatComponentText("Unknown command"));
		else if(help)
			player.func_145747_a(new ChatComponentText(command.func_71518_a(player)));
		else if(!command.func_71519_b(player))
			player.func_145747_a(new ChatComponentText("You do not have permission to use this command."));
		else
			command.func_71515_b(player, args);
	}

	public static void main(String[] args) throws Exception
	{
		Launcher launcher = new Launcher(Side.valueOf(args[0].toUpperCase()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine())
		{
			try
			{
				launcher.type(line);
			}
			catch(RuntimeException e)
			{
				System.out.println("Error: " + e);
			}
		}
	}
}
