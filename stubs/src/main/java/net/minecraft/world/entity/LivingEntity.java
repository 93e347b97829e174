// Stand-in for the game's (Minecraft 1.21.1) LivingEntity: hands, effects, using an item and eating.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;

    protected LivingEntity(Level level) {
        super(level);
    }

    public abstract ItemStack getItemInHand(InteractionHand hand);

    public abstract void setItemInHand(InteractionHand hand, ItemStack stack);

    public boolean hasInfiniteMaterials() { return false; }

    /**
     * An earlier instance of the same effect is simply replaced here; the game merges the two,
     * keeping the longer or stronger one.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); }

    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (!stack.isEmpty() && !isUsingItem()) {
            useItem = stack;
            usedHand = hand;
            useItemRemaining = stack.getUseDuration(this);
        }
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }

    /** One game tick: the item in use is finished once its use duration has passed. */
    public void tick() {
        if (isUsingItem() && --useItemRemaining <= 0) {
            ItemStack used = useItem;
            useItem = ItemStack.EMPTY;
            ItemStack result = used.finishUsingItem(level, this);
            if (result != used) setItemInHand(usedHand, result);
        }
    }

    /**
     * No eating sound is played here, unlike the game.
     */
    public ItemStack eat(Level level, ItemStack food, FoodProperties properties) {
        for (FoodProperties.PossibleEffect effect : properties.effects())
            if (level.random.nextFloat() < effect.probability()) addEffect(effect.effect());
        food.consume(1, this);
        return food;
    }
}
