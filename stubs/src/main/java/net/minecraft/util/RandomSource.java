// Stand-in for the game's (Minecraft 1.21.1) RandomSource.
package net.minecraft.util;

import java.util.Random;

public final class RandomSource {
    private final Random random;

    private RandomSource(Random random) {
        this.random = random;
    }

    /**
     * This wraps java.util.Random, whereas the game's RandomSource is an interface whose create
     * gives its own seeded generator.
     */
    public static RandomSource create() {
        return new RandomSource(new Random());
    }

    public float nextFloat() { return random.nextFloat(); }
    public int nextInt(int bound) { return random.nextInt(bound); }
}
