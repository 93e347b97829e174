/*
 * Checks eating, drinking and brewing the mod's foods with players on a fresh level. hungry()
 * lowers the food level to 5 so that eating has an effect. use() starts using the held item and
 * then ticks the player, so the tick count decides whether consumption has happened; the hamburger
 * and coke checks show it happens on the 32nd tick.
 */
package net.norvebex.blockdonalds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.norvebex.blockdonalds.registry.ModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import vectorwing.farmersdelight.common.registry.ModEffects;

/** Eating the foods, drinking and brewing the coke. */
class FoodTest {
    Level level = Boot.level();

    @BeforeAll
    static void boot() {
        Boot.load();
    }

    ServerPlayer hungry(Item food, int count) {
        ServerPlayer player = Boot.player(level, new ItemStack(food, count));
        // At 5 the player is hungry enough to eat, and the hamburger check measures the gain from
        // this baseline.
        player.getFoodData().setFoodLevel(5);
        return player;
    }

    /** Uses the held item for as many ticks as it takes. */
    void use(ServerPlayer player, int ticks) {
        // This only starts the use; consumption happens during the player ticks that follow.
        player.gameMode.useItem(player, level, player.getItemInHand(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
        for (int i = 0; i < ticks; i++) player.tick();
    }

    ItemStack hand(ServerPlayer player) {
        return player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    static ItemStack potion(Item item, Potion potion) {
        ItemStack stack = new ItemStack(item);
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
        return stack;
    }

    @Test
    void eatingFeedsNourishesAndLeavesTheRemainder() {
        ServerPlayer player = hungry(ModItems.hamburger.get(), 2);
        use(player, 31);
        assertEquals(5, player.getFoodData().getFoodLevel());
        player.tick();
        // The 32nd tick eats the hamburger: food goes from 5 to 16, saturation reaches 16,
        // nourishment lasts 1200 ticks, and one of the two burgers remains.
        assertEquals(16, player.getFoodData().getFoodLevel());
        assertEquals(16, player.getFoodData().getSaturationLevel(), 0.001);
        assertEquals(1200, player.getEffect(ModEffects.NOURISHMENT).getDuration());
        assertEquals(1, hand(player).getCount());

        player = hungry(ModItems.mustard.get(), 1);
        use(player, 32);
        // Eating the last mustard leaves a bowl in the hand, and eating the last big fries leaves
        // paper; big fries give 3600 ticks of nourishment.
        assertTrue(hand(player).is(Items.BOWL));
        player = hungry(ModItems.big_fries.get(), 1);
        use(player, 32);
        assertTrue(hand(player).is(Items.PAPER));
        assertEquals(3600, player.getEffect(ModEffects.NOURISHMENT).getDuration());
    }

    @Test
    void cokeIsDrunkAndLeavesItsBottle() {
        Item coke = ModItems.coke.get();
        // Coke stacks to 16. After the full 32 ticks it turns into a glass bottle and counts as
        // both a used and a consumed item.
        assertEquals(16, new ItemStack(coke).getMaxStackSize());
        ServerPlayer player = Boot.player(level, new ItemStack(coke));
        use(player, 31);
        assertTrue(hand(player).is(coke));
        player.tick();
        assertTrue(hand(player).is(Items.GLASS_BOTTLE));
        assertTrue(player.stats.containsKey(Stats.ITEM_USED.get(coke)));
        assertTrue(player.consumedItems.contains(coke));
    }

    @Test
    void mundanePotionWithSugarBrewsCoke() {
        PotionBrewing brewing = ModLoader.potionBrewing;
        ItemStack mundane = potion(Items.POTION, Potions.MUNDANE), sugar = new ItemStack(Items.SUGAR);
        assertTrue(brewing.hasMix(mundane, sugar));
        // hasMix takes the potion first and the ingredient second, while mix takes them the other
        // way round. A mundane potion with sugar gives coke; a water potion with sugar gives
        // nothing.
        assertTrue(brewing.mix(sugar, mundane).is(ModItems.coke.get()));
        assertFalse(brewing.hasMix(potion(Items.POTION, Potions.WATER), sugar));
    }

    @Test
    void remainderGoesToTheInventoryOrTheGroundWhenTheStackLasts() {
        ServerPlayer player = hungry(ModItems.mustard.get(), 2);
        use(player, 32);
        // With two mustards one stays in hand, so the bowl goes to slot 1, the first free slot.
        assertEquals(1, hand(player).getCount());
        assertTrue(player.getInventory().items.get(1).is(Items.BOWL));

        player = hungry(ModItems.small_fries.get(), 2);
        // Slots 1 to 35 are full and slot 0 still holds the remaining fries, so the paper has
        // nowhere to go but the ground.
        for (int i = 1; i < 36; i++) player.getInventory().items.set(i, new ItemStack(Items.SUGAR, 64));
        use(player, 32);
        assertTrue(level.drops.get(0).is(Items.PAPER));
    }

    @Test
    void creativeGetsNoRemainder() {
        ServerPlayer player = hungry(ModItems.mustard.get(), 1);
        player.getAbilities().instabuild = true;
        use(player, 32);
        // In creative the mustard is not used up and no bowl appears; likewise the coke below
        // stays in hand and gives no bottle.
        assertTrue(hand(player).is(ModItems.mustard.get()));
        assertFalse(player.getInventory().items.stream().anyMatch(stack -> stack.is(Items.BOWL)));

        player = Boot.player(level, new ItemStack(ModItems.coke.get()));
        player.getAbilities().instabuild = true;
        use(player, 32);
        assertTrue(hand(player).is(ModItems.coke.get()));
        assertFalse(player.getInventory().items.stream().anyMatch(stack -> stack.is(Items.GLASS_BOTTLE)));
    }

    @Test
    void onlyAPlainMundanePotionWithSugarBrews() {
        PotionBrewing brewing = ModLoader.potionBrewing;
        ItemStack sugar = new ItemStack(Items.SUGAR);
        // Only a plain drinkable potion with mundane contents plus sugar brews: a splash potion,
        // an awkward potion, nether wart as the ingredient and a potion with no contents all fail.
        assertFalse(brewing.hasMix(potion(Items.SPLASH_POTION, Potions.MUNDANE), sugar));
        assertFalse(brewing.hasMix(potion(Items.POTION, Potions.AWKWARD), sugar));
        assertFalse(brewing.hasMix(potion(Items.POTION, Potions.MUNDANE), new ItemStack(Items.NETHER_WART)));
        assertFalse(brewing.hasMix(new ItemStack(Items.POTION), sugar));
    }
}
