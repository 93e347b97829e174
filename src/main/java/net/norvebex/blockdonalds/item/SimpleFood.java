/*
 * An edible item whose nutrition and saturation modifier are fixed when it is constructed.
 */
package net.norvebex.blockdonalds.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class SimpleFood extends Item {
    public SimpleFood(int nutrition, double saturation) {
        // The double saturation is cast to float because the food builder takes a float.
        super(new Properties().food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(
                (float) saturation).build()));
    }
}
