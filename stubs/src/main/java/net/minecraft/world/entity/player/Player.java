// Stand-in for the game's (Minecraft 1.21.1) Player: inventory, abilities, food, stats.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    /** Each awarded stat, a ResourceLocation or a Stat, with its count. */
    public final Map<Object, Integer> stats = new HashMap<>();

    public Player(Level level) {
        super(level);
    }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public FoodData getFoodData() { return foodData; }
    @Override public boolean hasInfiniteMaterials() { return abilities.instabuild; }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack);
        else inventory.offhand.set(0, stack);
    }

    /**
     * This only records the stack in the level's drop list; the game spawns an item entity
     * instead.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) {
        level.drops.add(stack);
    }

    public void awardStat(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }
    public void awardStat(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    public boolean canEat(boolean canAlwaysEat) {
        // This uses instabuild here; the game checks the invulnerable ability, which creative mode
        // also grants.
        return abilities.instabuild || canAlwaysEat || foodData.needsFood();
    }

    @Override
    public ItemStack eat(Level level, ItemStack food, FoodProperties properties) {
        // No burp sound is played here, unlike the game.
        foodData.eat(properties);
        awardStat(Stats.ITEM_USED.get(food.getItem()));
        if (this instanceof ServerPlayer player) CriteriaTriggers.CONSUME_ITEM.trigger(player, food);
        return super.eat(level, food, properties);
    }
}
