package net.norvebex.blockdonalds.registries.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class NourishmentFoodWithRemainder extends Item
{
    private final Item _remainder;

    /**
     * _effect_duration is in seconds, multiplied by 20 into ticks, so 45 gives 900.
     * farmersdelight:nourishment is looked up at construction. _remainder is also passed to
     * m_41495_.
     */
    public NourishmentFoodWithRemainder(final int _nutrition, final double _saturation, final int _effect_duration, final Item _remainder)
    {
        super(new Item.Properties().m_41495_(_remainder).m_41489_(new FoodProperties.Builder()
            .m_38760_(_nutrition)
            .m_38758_((float)_saturation)
            .m_38762_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("farmersdelight", "nourishment")), _effect_duration * 20), 1.0F)
            .m_38767_()));
        this._remainder = _remainder;
    }

    @Override
    public ItemStack m_5922_(ItemStack _stack, final Level _level, final LivingEntity _entity)
    {
        super.m_5922_(_stack, _level, _entity);

        if(_entity instanceof final ServerPlayer _player)
        {
            CriteriaTriggers.f_10592_.m_23682_(_player, _stack);
            _player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // A used-up stack is replaced by one _remainder.
        if(_stack.m_41619_()) return new ItemStack(this._remainder);

        // Otherwise one _remainder goes to the inventory, or is dropped if m_36054_ fails. Nothing
        // is given when f_35937_ is set.
        if(_entity instanceof final Player _player && !_player.m_150110_().f_35937_)
        {
            final var _new_stack = new ItemStack(this._remainder);

            if(!_player.m_150109_().m_36054_(_new_stack))
            {
                _player.m_36176_(_new_stack, false);
            }
        }

        return _stack;
    }
}
