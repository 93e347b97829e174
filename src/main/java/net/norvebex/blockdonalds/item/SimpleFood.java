package net.norvebex.blockdonalds.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class SimpleFood extends Item {
    public SimpleFood(int nutrition, double saturation) {
        // Saturation is narrowed to float, so extra double precision is lost.
        super(new Properties().m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38758_(
                (float) saturation).m_38767_()));
    }
}
