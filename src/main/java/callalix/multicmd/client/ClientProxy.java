/*
 * Proxy FML picks on the client side; its renderer hook is empty, like CommonProxy's.
 */
package callalix.multicmd.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import callalix.multicmd.CommonProxy;

@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenderers()
	{
		
	}
}
