// Stand-in for the game's (Minecraft 1.21.1) Level: block states and entities by position, ticking, and what happened in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * Blocks live in maps, and sounds, particles, game events, destroyed blocks and dirtied places go
 * into public lists instead of being played or sent.
 */
public class Level implements LevelReader {
    private static final HolderLookup.Provider registries = new HolderLookup.Provider() {};
    public final RandomSource random = RandomSource.create();
    private final boolean clientSide;
    private final RecipeManager recipeManager;
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final List<Destroyed> destroyed = new ArrayList<>();
    /** Places whose chunk is marked for saving; a save clears it. */
    public final Set<BlockPos> unsaved = new HashSet<>();

    public Level(boolean clientSide, RecipeManager recipeManager) {
        this.clientSide = clientSide;
        this.recipeManager = recipeManager;
    }

    public boolean isClientSide() { return clientSide; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    public GameRules getGameRules() { return gameRules; }
    public HolderLookup.Provider registryAccess() { return registries; }
    public FeatureFlagSet enabledFeatures() { return FeatureFlagSet.of("vanilla"); }

    @Override public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity entity = blockEntities.remove(pos);
        if (entity != null) entity.setRemoved();
    }

    /** As the game: the old block's onRemove runs on the server, and the new block's entity is made or updated. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored, and neither neighbor updates nor the new state's onPlace run, both of
        // which the game's server-side setBlock does.
        BlockState old = getBlockState(pos);
        if (old.equals(state)) return false;
        if (state.isAir()) states.remove(pos);
        else states.put(pos, state);
        if (!clientSide) old.onRemove(this, pos, state, false);
        else if (!old.is(state.getBlock())) removeBlockEntity(pos);
        if (state.getBlock() instanceof BaseEntityBlock block) {
            BlockEntity entity = blockEntities.get(pos);
            if (entity == null) {
                entity = block.newBlockEntity(pos, state);
                entity.setLevel(this);
                blockEntities.put(pos, entity);
            } else entity.setBlockState(state);
        }
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        // Only recorded here: no drops, break effects or game event, and the place always becomes
        // air, while the game leaves a block's fluid behind.
        destroyed.add(new Destroyed(pos, state, drop));
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    /** One game tick: each block entity runs the ticker its current state gives. */
    public void tick() {
        for (BlockEntity entity : List.copyOf(blockEntities.values()))
            if (!entity.isRemoved() && entity.getBlockState().getBlock() instanceof BaseEntityBlock block) tick(block, entity);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tick(BaseEntityBlock block, T entity) {
        BlockEntityTicker<T> ticker = block.getTicker(this, entity.getBlockState(), (BlockEntityType<T>) entity.getType());
        if (ticker != null) ticker.tick(this, entity.getBlockPos(), entity.getBlockState(), entity);
    }

    public void randomTick(BlockPos pos) {
        getBlockState(pos).randomTick(this, pos, random);
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source) { sounds.add(sound); }
    public void addAlwaysVisibleParticle(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
    public void gameEvent(GameEvent event, BlockPos pos, GameEvent.Context context) { gameEvents.add(event); }
    public void blockEntityChanged(BlockPos pos) { unsaved.add(pos); }
    public void sendBlockUpdated(BlockPos pos, BlockState old, BlockState now, int flags) {}

    public record Destroyed(BlockPos pos, BlockState state, boolean drop) {
    }
}
