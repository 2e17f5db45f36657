/*
 * Mod id, name and version strings; ItemCMDWand lowercases MODID to build 'multicmd:cmdWand'.
 */
package callalix.multicmd;

public class Reference {

	public static final String MODID = "MultiCMD";
    public static final String MODNAME = "MultiCMD";
    public static final String MODVERSION = "0.6.3";
}
