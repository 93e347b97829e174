/*
 * Frying block entity with 16 independent slots. Each slot holds an item, a required tick count in
 * _time and an elapsed count in _progress, and the three stay aligned by index. ServerTick matches
 * each slot's item against DeepFryingRecipe through a cached check. It counts _progress up to
 * _time, then swaps in the recipe result and marks the slot -1. It also writes _active and _filled
 * into the block state. PlaceFood fills slots and resets their counters. get_finished_items reads
 * the -1 marks. All three arrays are saved and loaded together.
 */
package net.norvebex.blockdonalds.registries.block.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.norvebex.blockdonalds.registries.ModBlockEntities;
import net.norvebex.blockdonalds.registries.block.DeepFryer;
import net.norvebex.blockdonalds.registries.recipe.DeepFryingRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Clearable;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class DeepFryerEntity extends BlockEntity implements Clearable
{
    private static final int _slots = 16;
    private final NonNullList<ItemStack> _items = NonNullList.m_122780_(_slots, ItemStack.f_41583_);
    /**
     * The number of ServerTick calls slot i needs, set by PlaceFood for every slot it fills.
     */
    private final int[] _time = new int[_slots];
    // A value of -1 marks a slot whose item has finished frying
    private final int[] _progress = new int[_slots];
    /**
     * Built once in the constructor and reused for every slot lookup.
     */
    private final RecipeManager.CachedCheck<Container, DeepFryingRecipe> _quick_check;

    public DeepFryerEntity(final BlockPos _pos, final BlockState _state)
    {
        super(ModBlockEntities._deep_fryer.get(), _pos, _state);

        this._quick_check = RecipeManager.m_220267_(DeepFryingRecipe.Type._instance);
    }

    public static void ServerTick(final Level _level, final BlockPos _pos, final BlockState _state, final DeepFryerEntity _entity)
    {
        // Becomes true when at least one slot holds an item that some recipe matches.
        var _active_f = false;

        for(var i = 0; i < _entity._items.size(); i++)
        {
            final var _stack = _entity._items.get(i);

            if(!_stack.m_41619_())
            {
                final var _container = new SimpleContainer(_stack);
                // Each slot is matched on its own through a one-item container. _result is null
                // when no recipe matches, and such slots are left untouched.
                final var _result = _entity._quick_check.m_213657_(_container, _level).map(_recipe -> _recipe.m_5874_(_container, _level.m_9598_())).orElse(null);

                if(_result != null)
                {
                    _active_f = true;

                    // Example: with _time 100, _progress counts from 0 up to 100 over 100 ticks,
                    // and the swap happens on the 101st tick. If the m_246617_ check fails, the
                    // slot waits at _progress == _time and retries on every tick.
                    if(_entity._progress[i] >= _entity._time[i])
                    {
                        if(_result.m_246617_(_level.m_246046_()))
                        {
                            _entity._items.set(i, _result);
                            // The -1 mark is what get_finished_items and the _filled property look
                            // for.
                            _entity._progress[i] = -1;
                            _entity.Update();

                            _level.m_7260_(_pos, _state, _state, 3);
                            _level.m_220407_(GameEvent.f_157792_, _pos, GameEvent.Context.m_223722_(_state));
                        }
                    }
                    else
                    {
                        _entity._progress[i]++;
                    }
                }
            }
        }

        // _active reflects frying this tick, and _filled is set when any slot holds a finished
        // item.
        final var _new_state = _state.m_61124_(DeepFryer._active, _active_f).m_61124_(DeepFryer._filled, !_entity.get_finished_items().isEmpty());

        _level.m_7731_(_pos, _new_state, 2);

        if(_active_f)
        {
            BlockEntity.m_155232_(_level, _pos, _new_state);
        }
    }

    public static void ClientTick(final Level _level, final BlockPos _pos, final BlockState _state, final DeepFryerEntity _entity)
    {
        RandomSource _random = _level.f_46441_;

        if(_state.m_61143_(DeepFryer._active) && _random.m_188501_() < 0.11F)
        {
            // The loop bound is evaluated again on every pass, so _random.m_188503_ is called anew
            // for each iteration.
            for(var i = 0; i < _random.m_188503_(2) + 2; i++)
            {
                DeepFryer.MakeParticles(_level, _pos);
            }
        }
    }

    /**
     * Returns true if at least one slot was filled. The loop keeps moving across slots while
     * _stack passes its condition, so one call can fill several slots, each taking one item from
     * _stack and each given the same _time. _entity may be null, and it is only passed to the game
     * event context.
     */
    public boolean PlaceFood(@Nullable final Entity _entity, final ItemStack _stack, final int _time)
    {
        var _placed = false;

        for(int i = 0; i < this._items.size() && !_stack.m_41619_(); i++)
        {
            final var _i_stack = this._items.get(i);

            if(_i_stack.m_41619_())
            {
                this._time[i] = _time;
                // Resetting to 0 clears any -1 left in this slot by an earlier finished item.
                this._progress[i] = 0;
                this._items.set(i, _stack.m_41620_(1));

                this.f_58857_.m_220407_(GameEvent.f_157792_, this.m_58899_(), GameEvent.Context.m_223719_(_entity, this.m_58900_()));

                this.Update();
                _placed = true;
            }
        }

        return _placed;
    }

    /**
     * The list holds the same ItemStack objects as _items, not copies.
     */
    public List<ItemStack> get_finished_items()
    {
        final var _list = new ArrayList<ItemStack>();

        for(int i = 0; i < this._items.size(); i++)
        {
            final var _i_stack = this._items.get(i);

            if(!_i_stack.m_41619_() &&  this._progress[i] == -1)
                _list.add(_i_stack);
        }

        return _list;
    }

    public void Update()
    {
        this.m_6596_();
        this.m_58904_().m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
    }

    /**
     * Returns empty when no stored stack passes ItemStack::m_41619_. Otherwise it checks only the
     * given _stack against the cached recipe check.
     */
    public Optional<DeepFryingRecipe> get_recipe(final ItemStack _stack)
    {
        return this._items.stream().noneMatch(ItemStack::m_41619_) ? Optional.empty() : this._quick_check.m_213657_(new SimpleContainer(_stack), this.f_58857_);
    }

    /**
     * Returns the live list, so a caller's edits change the slots directly without touching _time
     * or _progress.
     */
    public NonNullList<ItemStack> get_items()
    {
        return this._items;
    }

    @Override
    public Packet m_58483_()
    {
        return this.getUpdatePacket();
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket()
    {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_()
    {
        final var _tag = new CompoundTag();

        // Only the items are written here. Progress and time are not part of this tag.
        ContainerHelper.m_18976_(_tag, _items, true);

        return _tag;
    }

    @Override
    public void m_142466_(CompoundTag _tag)
    {
        super.m_142466_(_tag);
        // Clearing first ensures that slots missing from the tag don't keep earlier items.
        this._items.clear();

        ContainerHelper.m_18980_(_tag, this._items);

        // 11 is the NBT tag type for int arrays. The copy length is capped, so a saved array
        // longer than 16 doesn't overflow, and a shorter one leaves the remaining slots as they
        // were.
        if(_tag.m_128425_("Progress", 11))
        {
            int[] _arr = _tag.m_128465_("Progress");
            System.arraycopy(_arr, 0, this._progress, 0, Math.min(this._time.length, _arr.length));
        }

        if(_tag.m_128425_("Time", 11))
        {
            int[] _arr = _tag.m_128465_("Time");
            System.arraycopy(_arr, 0, this._time, 0, Math.min(this._time.length, _arr.length));
        }
    }

    @Override
    protected void m_183515_(CompoundTag _tag)
    {
        super.m_183515_(_tag);

        ContainerHelper.m_18976_(_tag, this._items, true);
        // Written in slot order, which matches how the loader copies them back.
        _tag.m_128385_("Progress", this._progress);
        _tag.m_128385_("Time", this._time);
    }

    @Override
    public void m_6211_()
    {
        // Only the items are cleared. _time and _progress keep their values until PlaceFood resets
        // a slot.
        this._items.clear();
    }
}
