// Stand-in for the game's (Minecraft 1.21.1) Entity: its level and the way it faces.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class Entity {
    protected final Level level;
    private float yRot;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() { return level; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
}
