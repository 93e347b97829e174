package net.norvebex.blockdonalds.core;

import net.norvebex.blockdonalds.block.MilkCauldron;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * The milk cauldron's item interactions. MilkCauldron.useItemOn looks the held item up here.
 */
public class ModCauldronInteraction {
    public static final CauldronInteraction.InteractionMap milk = CauldronInteraction.newInteractionMap("milk");

    public static void Setup() {
        // An empty bucket empties the cauldron whether or not it is fermented. ItemUtils
        // decides what replaces the held item, with a milk bucket as the result.
        milk.map().put(Items.BUCKET, (state, level, pos, player, hand, _stack) -> {
            player.setItemInHand(hand, ItemUtils.createFilledResult(_stack, player, new ItemStack(Items.MILK_BUCKET)));

            level.setBlock(pos, Blocks.CAULDRON.defaultBlockState(), Block.UPDATE_CLIENTS);
            level.playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS);
            player.awardStat(Stats.USE_CAULDRON);

            return ItemInteractionResult.SUCCESS;
        });
        // Nether wart ferments the milk once; on a fermented cauldron it fails.
        milk.map().put(Items.NETHER_WART, (state, level, pos, player, hand, _stack) -> {
            if (state.getValue(MilkCauldron._fermented))
                return ItemInteractionResult.FAIL;

            // One item is used up unless the player's instabuild flag is set.
            if (!player.getAbilities().instabuild)
                _stack.shrink(1);

            level.setBlock(pos, state.setValue(MilkCauldron._fermented, true), Block.UPDATE_CLIENTS);
            level.playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS);
            player.awardStat(Stats.USE_CAULDRON);

            return ItemInteractionResult.SUCCESS;
        });
    }
}
