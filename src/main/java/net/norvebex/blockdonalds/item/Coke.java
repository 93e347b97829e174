package net.norvebex.blockdonalds.registries.item;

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
        // Allows at most 16 per stack. Items.f_42590_ is both the remainder and the item given
        // back after drinking.
        super(new Properties().m_41487_(16).m_41495_(Items.f_42590_).m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1f).m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack _stack, final Level _level, final LivingEntity _entity)
    {
        // The stack has already passed through super when the statistics below are recorded.
        super.m_5922_(_stack, _level, _entity);

        if(_entity instanceof final ServerPlayer _player)
        {
            CriteriaTriggers.f_10592_.m_23682_(_player, _stack);
            _player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // A used-up stack is replaced by the remainder itself.
        if(_stack.m_41619_()) return new ItemStack(Items.f_42590_);

        // Otherwise the remainder is added to the inventory, or dropped when m_36054_ fails. This
        // is skipped when f_35937_ is set on m_150110_().
        if(_entity instanceof final Player _player && !_player.m_150110_().f_35937_)
        {
            final var _new_stack = new ItemStack(Items.f_42590_);

            if(!_player.m_150109_().m_36054_(_new_stack))
            {
                _player.m_36176_(_new_stack, false);
            }
        }

        return _stack;
    }

    /**
     * Use takes 32 ticks.
     */
    @Override public int m_8105_(final ItemStack _stack) { return 32; }
    @Override public UseAnim m_6164_(final ItemStack _stack) { return UseAnim.DRINK; }
    @Override public SoundEvent m_6061_() { return SoundEvents.f_11911_; }
    @Override public SoundEvent m_6023_() { return SoundEvents.f_11911_; }

    @Override public InteractionResultHolder<ItemStack> m_7203_(final Level _level, final Player _player, final InteractionHand _hand)
    {
        return ItemUtils.m_150959_(_level, _player, _hand);
    }
}
