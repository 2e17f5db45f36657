/*
 * Stand-in for Forge: the pre-initialization event, which hands the mod its log4j logger.
 */
package cpw.mods.fml.common.event;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent
{
	private final String modId;

	public FMLPreInitializationEvent(String modId)
	{
		this.modId = modId;
	}

	public Logger getModLog()
	{
		return LogManager.getLogger(modId);
	}
}
