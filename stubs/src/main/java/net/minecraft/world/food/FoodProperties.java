// Stand-in for the game's (Minecraft 1.21.1) FoodProperties: saturation is nutrition x modifier x 2; eating takes 1.6 s.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * This lacks the game's canAlwaysEat flag and conversion item, and the builder cannot shorten the
 * fixed 1.6 s.
 */
public record FoodProperties(int nutrition, float saturation, float eatSeconds, List<PossibleEffect> effects) {
    public int eatDurationTicks() {
        return (int) (eatSeconds * 20.0F);
    }

    public record PossibleEffect(MobEffectInstance source, float probability) {
        public MobEffectInstance effect() {
            return new MobEffectInstance(source);
        }
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private final List<PossibleEffect> effects = new ArrayList<>();

        public Builder nutrition(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder saturationModifier(float modifier) { this.saturationModifier = modifier; return this; }
        public Builder effect(MobEffectInstance effect, float probability) { effects.add(new PossibleEffect(effect, probability)); return this; }

        public FoodProperties build() {
            return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F, 1.6F, List.copyOf(effects));
        }
    }
}
