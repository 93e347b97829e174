/*
 * A food item that always gives Farmer's Delight's Nourishment effect and leaves one _remainder
 * item behind for each one eaten. The constructor builds the food properties with nutrition,
 * saturation, the effect and the craft remainder. finishUsingItem lets the base Item eat the stack
 * and fires the consume trigger and stat for server players. It then returns a _remainder if the
 * stack ran out. Otherwise it adds the _remainder to the inventory, or drops it if the add fails.
 */
package net.norvebex.blockdonalds.item;

import net.minecraft.SharedConstants;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import vectorwing.farmersdelight.common.registry.ModEffects;

public class NourishmentFoodWithRemainder extends Item
{
    /**
     * Given back after eating and also used as the craft remainder.
     */
    private final Item _remainder;

    /**
     * _effect_duration is in seconds, multiplied by 20 into ticks, so 45 gives 900.
     * The effect is Farmer's Delight's ModEffects.NOURISHMENT. _remainder is also passed to
     * craftRemainder.
     */
    public NourishmentFoodWithRemainder(final int _nutrition, final double _saturation, final int _effect_duration, final Item _remainder)
    {
        super(new Item.Properties().craftRemainder(_remainder).food(new FoodProperties.Builder()
            .nutrition(_nutrition)
            .saturationModifier((float)_saturation)
            .effect(new MobEffectInstance(ModEffects.NOURISHMENT, _effect_duration * SharedConstants.TICKS_PER_SECOND), 1.0F)
            .build()));
        this._remainder = _remainder;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack _stack, final Level _level, final LivingEntity _entity)
    {
        super.finishUsingItem(_stack, _level, _entity);

        if(_entity instanceof final ServerPlayer _player)
        {
            CriteriaTriggers.CONSUME_ITEM.trigger(_player, _stack);
            _player.awardStat(Stats.ITEM_USED.get(this));
        }

        // When the last item is eaten, the remainder becomes the held stack.
        if(_stack.isEmpty()) return new ItemStack(this._remainder);

        // Otherwise one _remainder goes to the inventory, or is dropped if add fails. Nothing
        // is given when instabuild is set.
        if(_entity instanceof final Player _player && !_player.getAbilities().instabuild)
        {
            final var _new_stack = new ItemStack(this._remainder);

            if(!_player.getInventory().add(_new_stack))
            {
                _player.drop(_new_stack, false);
            }
        }

        return _stack;
    }
}
