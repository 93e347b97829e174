/*
 * Builds FoodProperties from _nutrition, from _saturation narrowed to float, and from a
 * MobEffectInstance for the effect registered as farmersdelight:nourishment. The duration is
 * _effect_duration times 20, so 45 gives 900.
 */
package net.norvebex.blockdonalds.registries.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class NourishmentFood extends Item
{
    public NourishmentFood(final int _nutrition, final double _saturation, final int _effect_duration)
    {
        super(new Properties().m_41489_(new FoodProperties.Builder()
            .m_38760_(_nutrition)
            .m_38758_((float)_saturation)
            .m_38762_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("farmersdelight", "nourishment")), _effect_duration * 20), 1.0F)
            .m_38767_()));
    }
}
