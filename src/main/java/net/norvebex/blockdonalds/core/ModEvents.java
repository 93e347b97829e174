package net.norvebex.blockdonalds.core;

import net.norvebex.blockdonalds.registries.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the default game event bus, so this handler sees every right-click on any block in
 * the world.
 */
@Mod.EventBusSubscriber
public class ModEvents {
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock _event) {
        Level _level = _event.getLevel();
        BlockPos _pos = _event.getPos();
        Player _player = _event.getEntity();
        InteractionHand _hand = _event.getHand();

        // Only the block checked here is converted; any other clicked block falls through with the
        // event left untouched.
        if (_level.m_8055_(_pos).m_60713_(Blocks.f_50256_)) {
            // The bucket branch is tested before the cheese branch, so at most one conversion
            // happens per click. Holding anything else leaves the event alone, and normal use
            // runs.
            if (_player.m_21120_(_hand).m_150930_(Items.f_42455_)) {
                // World, inventory, sound and stat changes happen only when this check passes. The
                // cancellation below runs either way, so both sides treat the click as consumed.
                if (!_level.m_5776_()) {
                    // Set Cauldron To Filled With Milk Cauldron
                    _level.m_7731_(_pos, ModBlocks._milk_cauldron.get().m_49966_(), 3);

                    // Set Player Inventory To Empty Bucket
                    _player.m_21008_(_hand, ItemUtils.m_41813_(_player.m_21120_(_hand), _player, new ItemStack(Items.f_42446_)));

                    // Play Filling Sound Effect
                    _level.m_247517_(null, _pos, SoundEvents.f_11778_, SoundSource.BLOCKS);

                    // Increment Player's Cauldron Fill Stats Count
                    _player.m_36220_(Stats.f_12943_);
                }

                // Cancel The Event (so neither the held item nor the clicked block's use method runs)
                _event.setCanceled(true);
                // SUCCESS is reported in place of the skipped default handling.
                _event.setCancellationResult(InteractionResult.SUCCESS);
            } else if (_player.m_21120_(_hand).m_150930_(ModBlocks._cheese_block.get().m_5456_())) {
                if (!_level.m_5776_()) {
                    // Set Cauldron To Filled With Cheese Cauldron
                    _level.m_7731_(_pos, ModBlocks._cheese_cauldron.get().m_49966_(), 3);

                    // Decrement Player's Cheese Block Count
                    if (!_player.m_150110_().f_35937_) {
                        // Removes one block; a stack of exactly one becomes empty.
                        _player.m_21120_(_hand).m_41774_(1);
                    }

                    // Play Melting Sound Effect
                    _level.m_247517_(null, _pos, SoundEvents.f_12195_, SoundSource.BLOCKS);

                    // Increment Player's Cauldron Fill Stats Count
                    _player.m_36220_(Stats.f_12943_);
                }

                // Cancel The Event (so neither the held item nor the clicked block's use method runs)
                _event.setCanceled(true);
                // Same result as the bucket branch, so either conversion ends the click the same
                // way.
                _event.setCancellationResult(InteractionResult.SUCCESS);
            }
        }
    }
}
