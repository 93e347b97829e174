/*
 * Item whose FoodProperties builder gets only _nutrition and _saturation, with the saturation
 * narrowed from double to float.
 */
package net.norvebex.blockdonalds.registries.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class SimpleFood extends Item
{
    public SimpleFood(final int _nutrition, final double _saturation)
    {
        super(new Properties().m_41489_(new FoodProperties.Builder()
            .m_38760_(_nutrition)
            .m_38758_((float)_saturation)
            .m_38767_()));
    }
}
