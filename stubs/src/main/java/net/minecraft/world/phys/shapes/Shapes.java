// Stand-in for the game's (Minecraft 1.21.1) Shapes, on a grid of sixteenths of a block.
package net.minecraft.world.phys.shapes;

import java.util.BitSet;

public class Shapes {
    private static final int size = 16 * 16 * 16;

    public static VoxelShape block() {
        BitSet voxels = new BitSet(size);
        voxels.set(0, size);
        return new VoxelShape(voxels);
    }

    /** Bounds in blocks, from 0 to 1. */
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        BitSet voxels = new BitSet(size);
        // Bounds snap to the nearest sixteenth, while the game keeps exact values: 0.03 times 16
        // is 0.48, which rounds to 0.
        for (int x = (int) Math.round(x1 * 16); x < Math.round(x2 * 16); x++)
            for (int y = (int) Math.round(y1 * 16); y < Math.round(y2 * 16); y++)
                for (int z = (int) Math.round(z1 * 16); z < Math.round(z2 * 16); z++) voxels.set((x * 16 + y) * 16 + z);
        return new VoxelShape(voxels);
    }

    public static VoxelShape or(VoxelShape first, VoxelShape... others) {
        for (VoxelShape other : others) first = join(first, other, BooleanOp.OR);
        return first;
    }

    public static VoxelShape join(VoxelShape first, VoxelShape second, BooleanOp op) {
        BitSet voxels = new BitSet(size);
        for (int i = 0; i < size; i++) if (op.apply(first.voxels.get(i), second.voxels.get(i))) voxels.set(i);
        return new VoxelShape(voxels);
    }
}
