// Stand-in for the game's (Minecraft 1.21.1) VoxelShape: the filled sixteenths of a block, 16x16x16.
package net.minecraft.world.phys.shapes;

import java.util.BitSet;

public final class VoxelShape {
    final BitSet voxels;

    VoxelShape(BitSet voxels) {
        this.voxels = voxels;
    }

    @Override public boolean equals(Object other) { return other instanceof VoxelShape shape && voxels.equals(shape.voxels); }
    @Override public int hashCode() { return voxels.hashCode(); }
}
