/*
 * Turns a fermented milk cauldron into a cheese cauldron once enough fermentation progress has
 * built up. While the state's _fermented property is set, each Tick call adds the random tick
 * speed game rule to _progress. When _progress reaches 36000, Tick replaces the block with the
 * cheese cauldron. When the property is not set, the counter drops back to zero. The counter is
 * saved and loaded under "Progress", so it survives a reload.
 */
package net.norvebex.blockdonalds.block.entity;

import net.norvebex.blockdonalds.block.MilkCauldron;
import net.norvebex.blockdonalds.registry.ModBlockEntities;
import net.norvebex.blockdonalds.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MilkCauldronEntity extends BlockEntity
{
    /**
     * Counts toward 36000 and is only meaningful while the state is fermented.
     */
    private int _progress;

    public MilkCauldronEntity(final BlockPos _pos, final BlockState _state)
    {
        super(ModBlockEntities.milk_cauldron.get(), _pos, _state);
    }

    public static void Tick(final Level _level, final BlockPos _pos, final BlockState _state, final MilkCauldronEntity _entity)
    {
        if(_state.getValue(MilkCauldron._fermented))
        {
            // At the default random tick speed of 3, it takes 12000 Tick calls to reach 36000. A
            // speed of 0 never advances the counter, so the cauldron stays as it is.
            if(_entity._progress >= 36000)
            {
                _level.setBlock(_pos, ModBlocks.cheese_cauldron.get().defaultBlockState(), Block.UPDATE_ALL);
            }
            // Fermentation advances with the random tick speed game rule
            else
            {
                _entity._progress += _level.getGameRules().getInt(GameRules.RULE_RANDOMTICKING);
                _entity.setChanged();
            }
        }
        else _entity._progress = 0;
    }

    @Override
    protected void loadAdditional(final CompoundTag _tag, final HolderLookup.Provider _registries)
    {
        super.loadAdditional(_tag, _registries);

        // If a tag has no "Progress" entry, the field keeps its current value, which is 0 for a
        // new entity.
        if(_tag.contains("Progress"))
            this._progress = _tag.getInt("Progress");
    }

    @Override
    protected void saveAdditional(final CompoundTag _tag, final HolderLookup.Provider _registries)
    {
        super.saveAdditional(_tag, _registries);

        _tag.putInt("Progress", this._progress);
    }
}
