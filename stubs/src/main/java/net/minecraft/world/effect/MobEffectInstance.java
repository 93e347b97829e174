// Stand-in for the game's (Minecraft 1.21.1) MobEffectInstance: an effect with its duration in ticks.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int duration;

    public MobEffectInstance(MobEffect effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration);
    }

    public MobEffect getEffect() { return effect; }
    public int getDuration() { return duration; }
}
