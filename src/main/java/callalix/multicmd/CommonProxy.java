/*
 * Server-side proxy whose renderer hook does nothing; ClientProxy overrides it.
 */
package callalix.multicmd;

public class CommonProxy {

	public void registerRenderers()
	{
		
	}
}
