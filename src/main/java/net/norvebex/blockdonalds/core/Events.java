/*
 * Handles game events. When an empty vanilla cauldron is right-clicked with a milk bucket, it
 * becomes a milk cauldron and the player gets an empty bucket back. A cheese block in hand turns
 * it into a cheese cauldron and uses up the block. Block, item, sound and stat changes run only on
 * the server, but both sides cancel the event with SUCCESS, so vanilla's own use of the item
 * (drinking, placing) does not happen. Brewing recipe registration is passed on to
 * ModBrewingRecipes.
 */
package net.norvebex.blockdonalds.core;

import net.norvebex.blockdonalds.registry.ModBlocks;
import net.norvebex.blockdonalds.registry.ModBrewingRecipes;
import net.norvebex.bobolib.util.BU;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class Events {

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        ItemStack stack = player.getItemInHand(hand);

        // Blocks.CAULDRON is only the empty cauldron; water, lava and powder snow cauldrons are
        // separate blocks and fall through here.
        if (!level.getBlockState(pos).is(Blocks.CAULDRON))
            return;

        if (stack.is(Items.MILK_BUCKET)) {
            if (!level.isClientSide()) {
                // UPDATE_CLIENTS sends the change to clients without triggering neighbour updates.
                level.setBlock(
                    pos, ModBlocks.milk_cauldron.get().defaultBlockState(), Block.UPDATE_CLIENTS);
                // createFilledResult swaps the milk bucket for an empty one and follows vanilla's
                // rules for creative players and for stacks larger than one.
                player.setItemInHand(
                    hand,
                    ItemUtils.createFilledResult(stack, player, new ItemStack(Items.BUCKET)));
                // A null player sends the sound to everyone nearby, including the clicker; this
                // runs only on the server, so the client plays no copy of its own.
                level.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS);
                player.awardStat(Stats.FILL_CAULDRON);
            }
            // Cancelling on the client as well keeps both sides agreed that the click was used, so
            // the hand swings and no vanilla action is predicted.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }

        else if (stack.is(ModBlocks.cheese_block.get().asItem())) {
            if (!level.isClientSide()) {
                level.setBlock(
                    pos, ModBlocks.cheese_cauldron.get().defaultBlockState(), Block.UPDATE_CLIENTS);
                BU.ShrinkCreative(player, stack);
                BU.BlockPlaceSound(level, pos, ModBlocks.cheese_block.get().defaultBlockState());
                player.awardStat(Stats.FILL_CAULDRON);
            }
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }

    @SubscribeEvent
    public static void registerBrewing(RegisterBrewingRecipesEvent event) {
        ModBrewingRecipes.Register(event);
    }
}
