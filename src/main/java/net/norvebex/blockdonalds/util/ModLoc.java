/*
 * Builds resource locations in the mod's namespace, using BlockDonalds.id as the namespace and the
 * given path unchanged.
 */
package net.norvebex.blockdonalds.util;

import net.norvebex.blockdonalds.BlockDonalds;
import net.minecraft.resources.ResourceLocation;

public class ModLoc {
    /**
     * A location in the mod's namespace.
     */
    public static ResourceLocation get(String path) {
        return ResourceLocation.fromNamespaceAndPath(BlockDonalds.id, path);
    }
}
