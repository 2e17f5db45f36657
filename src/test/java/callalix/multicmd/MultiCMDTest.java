/*
 * Loads the mod for one side through the launcher in stubs/, as the host would, then types lines.
 * The mod's log is read through an appender added to the root logger, which it logs through.
 */
package callalix.multicmd;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityCommandBlock;

import callalix.multicmd.client.ClientProxy;

/**
 * Exercises the MultiCMD mod end to end through the stub Launcher. Each test builds a fresh
 * Launcher for one side, types host lines such as player, block, use and slash commands, and
 * checks what was left behind. It reads four things: the shared log list, the chat of the first
 * typed player, the client's local player, and the command blocks in the server world's ran list.
 * load must come first in every test, since it clears the log and resets the local player.
 */
public class MultiCMDTest
{
	/**
	 * Filled by the appender with 'LEVEL message' strings, such as 'INFO Registered client command
	 * multicmd', and emptied at each load.
	 */
	private static final List<String> log = new ArrayList<String>();

	private static Launcher load(Side side, String... lines) throws Exception
	{
		Logger logger = (Logger)LogManager.getRootLogger();
		// The root logger outlives each test, so the appender is added once, keyed by the name
		// test; adding one per load would record each event several times.
		if(!logger.getAppenders().containsKey("test"))
		{
			AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY)
			{
				public void append(LogEvent event)
				{
					log.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
				}
			};
			appender.start();
			logger.addAppender(appender);
		}
		log.clear();
		Launcher launcher = new Launcher(side);
		for(String line : lines)
			launcher.type(line);
		return launcher;
	}

	private static List<String> ran(Launcher launcher)
	{
		List<String> ran = new ArrayList<String>();
		for(Object logic : launcher.world.ran)
			ran.add(logic.toString());
		return ran;
	}

	/**
	 * launcher.player is the first player typed and belongs to the server world, so on the client
	 * side this is not the player the wand writes to.
	 */
	private static String chat(Launcher launcher)
	{
		return launcher.player.chat.toString();
	}

	/**
	 * The Launcher sets the local player only for the first player typed on the client side; on
	 * the server side it stays null, so only client tests call this.
	 */
	private static String shown(Launcher launcher)
	{
		return Minecraft.func_71410_x().field_71439_g.chat.toString();
	}

	private static void assertAt(Launcher launcher, int index, int x, int y, int z)
	{
		TileEntityCommandBlock tile = launcher.world.ran.get(index).tile;
		assertEquals(x + "," + y + "," + z, tile.field_145851_c + "," + tile.field_145848_d + "," + tile.field_145849_e);
	}

	@Test
	public void modLoadingRegistersTheWand() throws Exception
	{
		load(Side.SERVER);
		Item wand = GameRegistry.items.get("MultiCMD_MultiCMD_cmdWand");
		assertSame(MultiCMD.cmdWand, wand);
		assertEquals("item.MultiCMD_cmdWand", wand.func_77658_a());
		assertEquals("multicmd:cmdWand", wand.texture);
		assertEquals("MultiCMD_tabMultiCMD", wand.tab.label);
	}

	@Test
	public void creativeTabShowsTheWand() throws Exception
	{
		load(Side.CLIENT);
		assertTrue(CreativeTabs.tabs.contains(MultiCMD.tabCreative));
		assertSame(MultiCMD.cmdWand, MultiCMD.tabCreative.func_78016_d());
	}

	@Test
	public void proxyFollowsTheSide() throws Exception
	{
		assertEquals(ClientProxy.class, load(Side.CLIENT).proxy.getClass());
		assertEquals(CommonProxy.class, load(Side.SERVER).proxy.getClass());
	}

	@Test
	public void commandRegisteredForTheSide() throws Exception
	{
		Launcher client = load(Side.CLIENT);
		assertTrue(log.contains("INFO Registered client command multicmd"));
		// The second load clears the log, so the client line has to be checked before it.
		Launcher server = load(Side.SERVER);
		assertTrue(log.contains("INFO Registered server command multicmd"));
		assertTrue(client.commands.get("mcmd") instanceof MultiCMDClient);
		assertSame(client.commands.get("multicmd"), client.commands.get("mcmd"));
		assertTrue(server.commands.get("mcmd") instanceof MultiCMDServer);
		assertSame(server.commands.get("multicmd"), server.commands.get("mcmd"));
	}

	@Test
	public void helpShowsUsage() throws Exception
	{
		assertEquals("[/multicmd [@speaker] <command> [@@ command...]]", chat(load(Side.CLIENT, "player Steve 0 64 0", "/help multicmd")));
		assertEquals("[/multicmd [@speaker] <originx,originy,originz,searchradius> <command> [@@ command...]]", chat(load(Side.SERVER, "player Steve 0 64 0", "/help mcmd")));
	}

	@Test
	public void permissionLevelTwoNeeded() throws Exception
	{
		// The fifth word of a player line is the permission level, 4 when left out; level 2 passes
		// and level 1 is refused.
		Launcher allowed = load(Side.SERVER, "player Steve 0 64 0 2", "/mcmd 0,0,0,1 say hi");
		assertEquals("[[@] say hi ]", ran(allowed).toString());
		assertTrue(log.contains("INFO EntityPlayer['Steve', x=0.0, y=64.0, z=0.0]"));
		Launcher refused = load(Side.SERVER, "player Steve 0 64 0 1", "/mcmd 0,0,0,1 say hi");
		assertEquals("[You do not have permission to use this command.]", chat(refused));
		assertTrue(refused.world.ran.isEmpty());
	}

	@Test
	public void clientRunsEachPiece() throws Exception
	{
		// Steve is typed first and sends the command; the expected run has @p replaced by Alex,
		// @dp by Steve, and Bob as the name of both pieces.
		Launcher launcher = load(Side.CLIENT, "player Steve 1.5 64 -2.5", "player Alex 10 64 10", "/mcmd @Bob say hi @p @@ tell @dp ok");
		assertEquals("[[Bob] say hi Alex , [Bob]  tell Steve ok ]", ran(launcher).toString());
	}

	@Test
	public void serverRunsEachPiece() throws Exception
	{
		Launcher launcher = load(Side.SERVER, "player Steve 1.5 64 -2.5", "player Alex 10 64 10", "/multicmd 10,64,10,20 say hi @p @@ say @dp @@ say x");
		assertTrue(log.contains("INFO Alex is closest to 10.0,64.0,10.0 within 20.0m"));
		// The middle piece is dropped, so only two blocks run and index 1 holds the third piece.
		assertTrue(log.contains("ERROR Cannot expand @dp, aborting command:  say @dp "));
		assertEquals("[[@] say hi Alex , [@]  say x ]", ran(launcher).toString());
		assertAt(launcher, 0, 10, 64, 10);
		assertSame(launcher.world, launcher.world.ran.get(1).tile.world);
	}

	@Test
	public void wandTellsTheBlockLookedAt() throws Exception
	{
		// Steve's eye is at y 64 + 1.62 = 65.62 and he looks along +z by default, so the ray
		// floors to 1,65,z and meets the block at z 3 after 2.5 units, within the reach of 5.
		assertEquals("[Coords: 1,65,3]", shown(load(Side.CLIENT, "player Steve 1.5 64 0.5", "block 1 65 3", "use")));
	}

	@Test
	public void blockRegisteredUnderItsName() throws Exception
	{
		load(Side.SERVER, "registerblock foo");
		assertEquals("tile.foo", GameRegistry.blocks.get("MultiCMD_foo").func_149739_a());
	}

	@Test
	public void clientArgumentsAndPosition() throws Exception
	{
		Launcher launcher = load(Side.CLIENT, "player Steve -1.5 64.9 -0.2", "player Alex 3 64 3", "/mcmd");
		assertEquals("[No pass-thru command specified.]", chat(launcher));
		assertTrue(launcher.world.ran.isEmpty());
		// Same launcher, so ran holds only these two pieces; the bare /mcmd ran nothing.
		launcher.type("/mcmd say a @@ say b");
		assertEquals("[[@] say a , [@]  say b ]", ran(launcher).toString());
		// -1.5, 64.9 and -0.2 floor to -2, 64 and -1.
		assertAt(launcher, 1, -2, 64, -1);
	}

	@Test
	public void serverBadArgumentsRunNothing() throws Exception
	{
		String coords = "Invalid coordinates specified for closest player search. x,y,z and radius are all required.";
		Launcher launcher = load(Side.SERVER, "player Steve 100 64 100", "/mcmd say", "/mcmd 1,2,3 say hi", "/mcmd 1,2,x,4 say hi");
		assertEquals("[Invalid command. Try /help multicmd, " + coords + ", " + coords + "]", chat(launcher));
		assertTrue(launcher.world.ran.isEmpty());
		// Steve is about 141 m from 0,64,0, so no one is within 5 and @p stays as typed.
		launcher.type("/mcmd 0,64,0,5 say @p");
		assertTrue(log.contains("INFO No player found within 5.0m of 0.0,64.0,0.0"));
		assertEquals("[[@] say @p ]", ran(launcher).toString());
	}

	@Test
	public void wandSendsNothingWithoutHitOrOnServer() throws Exception
	{
		// From z 0 the block at z 6 lies beyond the reach of 5, so the ray finds nothing.
		assertEquals("[]", shown(load(Side.CLIENT, "player Steve 0 64 0", "block 0 65 6", "use")));
		// On the server side there is no local player, so the first player's chat is read instead.
		assertEquals("[]", chat(load(Side.SERVER, "player Steve 0 64 0", "block 0 65 3", "use")));
	}
}
