package net.norvebex.blockdonalds.item;

import net.minecraft.SharedConstants;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

import vectorwing.farmersdelight.common.registry.ModEffects;

/**
 * Food item that always gives Farmer's Delight's Nourishment effect when eaten; effect_duration is
 * in seconds and is turned into ticks (30 becomes 600), and saturation is narrowed from double to
 * float.
 */
public class NourishmentFood extends Item {
    public NourishmentFood(int nutrition, double saturation, int effect_duration) {
        super(new Properties().food(new FoodProperties.Builder()
            .nutrition(nutrition)
            .saturationModifier((float)saturation)
            .effect(new MobEffectInstance(ModEffects.NOURISHMENT, effect_duration * SharedConstants.TICKS_PER_SECOND), 1.0f)
            .build()
        ));
    }
}
