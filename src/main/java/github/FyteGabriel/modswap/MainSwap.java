/*
 * Declares the mod's entry class, tying it to the mainswap mod id.
 */
package github.FyteGabriel.modswap;

import net.minecraftforge.fml.common.Mod;

@Mod(MainSwap.MODID)
public class MainSwap {
    public static final String MODID = "mainswap";
}
