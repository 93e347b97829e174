package net.norvebex.blockdonalds.registries.block.entity;

import net.norvebex.blockdonalds.registries.ModBlockEntities;
import net.norvebex.blockdonalds.registries.ModBlocks;
import net.norvebex.blockdonalds.registries.block.MilkCauldron;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MilkCauldronEntity extends BlockEntity
{
    private int _progress;

    public MilkCauldronEntity(final BlockPos _pos, final BlockState _state)
    {
        super(ModBlockEntities._milk_cauldron.get(), _pos, _state);
    }

    /**
     * While _fermented is set, _progress grows by the game rule value every tick. When the state
     * lacks _fermented, _progress is reset to 0, so an interrupted batch starts over.
     */
    public static void Tick(final Level _level, final BlockPos _pos, final BlockState _state, final MilkCauldronEntity _entity)
    {
        if(_state.m_61143_(MilkCauldron._fermented))
        {
            // For example, a rule value of 3 reaches 36000 after 12000 ticks. The cauldron then
            // becomes the cheese cauldron's default state.
            if(_entity._progress >= 36000)
            {
                _level.m_7731_(_pos, ModBlocks._cheese_cauldron.get().m_49966_(), 3);
            }
            // Fermentation advances with the random tick speed game rule
            else _entity._progress += _level.m_46469_().m_46215_(GameRules.f_46143_);
        }
        else _entity._progress = 0;
    }

    @Override
    public void m_142466_(final CompoundTag _tag)
    {
        super.m_142466_(_tag);

        // An absent key leaves _progress at its current value.
        if(_tag.m_128441_("Progress"))
            this._progress = _tag.m_128451_("Progress");
    }

    @Override
    protected void m_183515_(final CompoundTag _tag)
    {
        super.m_183515_(_tag);

        _tag.m_128405_("Progress", this._progress);
    }
}
