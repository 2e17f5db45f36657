/*
 * Forge mod entry point: pre-initialization stores the mod logger, creates the wand item and
 * registers it through RegisterHelper, initialization calls the side's proxy, and server start
 * registers MultiCMDClient or MultiCMDServer depending on the event's side. The static logger and
 * cmdWand fields are only filled in preInit. MultiCMDServer writes to logger and the creative tab
 * hands out cmdWand, so neither should be reached before preInit has run.
 */
package callalix.multicmd;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import org.apache.logging.log4j.Logger;

import callalix.multicmd.item.ItemCMDWand;
import callalix.multicmd.util.RegisterHelper;

@Mod(modid=Reference.MODID,name=Reference.MODNAME,version=Reference.MODVERSION)
public class MultiCMD {

	@Mod.Instance(value=Reference.MODID)
	public static MultiCMD instance;
	public static Logger logger;
	
	public static Item cmdWand;
	/**
	 * The overridden method returns cmdWand, which stays null until preInit assigns it.
	 */
	public static CreativeTabs tabCreative = new CreativeTabs("MultiCMD_tabMultiCMD") 
	{
		public Item func_78016_d()
		{
			return cmdWand;
		}
	}; 
	
	/**
	 * FML fills this with ClientProxy on the client and with CommonProxy on a dedicated server.
	 */
	@SidedProxy(clientSide = "callalix.multicmd.client.ClientProxy", serverSide = "callalix.multicmd.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		logger = event.getModLog();
		cmdWand = new ItemCMDWand();
		RegisterHelper.RegisterItem(cmdWand);
	}
	
	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
		proxy.registerRenderers();
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		
	}
	
	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event)
	{
		// Both command classes register under the name 'multicmd' with alias 'mcmd', so only one
		// of them is registered for a given server start.
		if(event.getSide() == Side.CLIENT)
		{
			event.registerServerCommand(new MultiCMDClient());
			logger.info("Registered client command multicmd");
		}
		else
		{
			event.registerServerCommand(new MultiCMDServer());
			logger.info("Registered server command multicmd");
		}
	}
}
