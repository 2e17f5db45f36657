/*
 * Stand-in for Forge: the two sides a mod is loaded on.
 */
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
