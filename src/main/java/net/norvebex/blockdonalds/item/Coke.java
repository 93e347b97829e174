/*
 * A drink item with 1 nutrition and a 0.1 saturation modifier that starts drinking on use and
 * takes 32 ticks. finishUsingItem lets the base Item eat the stack, fires the consume trigger and
 * the item-used stat for server players, and then gives back one glass bottle. When the last drink
 * was used, that bottle becomes the returned stack. Otherwise it goes into the inventory or falls
 * as a drop. Both sounds are the generic drink sound, so it sounds like drinking either way.
 */
package net.norvebex.blockdonalds.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class Coke extends Item
{
    public Coke()
    {
        // Allows at most 16 per stack. Items.GLASS_BOTTLE is both the remainder and the item given
        // back after drinking.
        super(new Properties().stacksTo(16).craftRemainder(Items.GLASS_BOTTLE).food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.1f).build()));
    }

    @Override
    public ItemStack finishUsingItem(ItemStack _stack, final Level _level, final LivingEntity _entity)
    {
        // The result of the base call is ignored. _stack is changed in place, so the empty check
        // below sees the stack after eating.
        super.finishUsingItem(_stack, _level, _entity);

        if(_entity instanceof final ServerPlayer _player)
        {
            CriteriaTriggers.CONSUME_ITEM.trigger(_player, _stack);
            _player.awardStat(Stats.ITEM_USED.get(this));
        }

        // The returned stack takes the place of the empty held one, so the bottle ends up in the
        // hand.
        if(_stack.isEmpty()) return new ItemStack(Items.GLASS_BOTTLE);

        // Otherwise the remainder is added to the inventory, or dropped when add fails. This
        // is skipped when instabuild is set on getAbilities().
        if(_entity instanceof final Player _player && !_player.getAbilities().instabuild)
        {
            final var _new_stack = new ItemStack(Items.GLASS_BOTTLE);

            if(!_player.getInventory().add(_new_stack))
            {
                _player.drop(_new_stack, false);
            }
        }

        return _stack;
    }

    /**
     * 32 ticks is 1.6 seconds at 20 ticks per second.
     */
    @Override public int getUseDuration(final ItemStack _stack, final LivingEntity _entity) { return 32; }
    @Override public UseAnim getUseAnimation(final ItemStack _stack) { return UseAnim.DRINK; }
    @Override public SoundEvent getDrinkingSound() { return SoundEvents.GENERIC_DRINK; }
    @Override public SoundEvent getEatingSound() { return SoundEvents.GENERIC_DRINK; }

    @Override public InteractionResultHolder<ItemStack> use(final Level _level, final Player _player, final InteractionHand _hand)
    {
        // This starts using the item without the hunger check that plain food use makes, so Coke
        // can be drunk when the player is full.
        return ItemUtils.startUsingInstantly(_level, _player, _hand);
    }
}
