/*
 * Stand-in for Forge: marks a class as meant for one side only.
 */
package cpw.mods.fml.relauncher;

public @interface SideOnly
{
	Side value();
}
