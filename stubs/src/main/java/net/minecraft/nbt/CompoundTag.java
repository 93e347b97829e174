// Stand-in for the game's (Minecraft 1.21.1) NBT CompoundTag: named values of the NBT types.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    public void put(String key, Tag tag) { tags.put(key, tag); }
    public void putByte(String key, byte value) { tags.put(key, value); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public void putString(String key, String value) { tags.put(key, value); }
    public void putIntArray(String key, int[] value) { tags.put(key, value.clone()); }

    /**
     * Getters here read only the exact type that was stored; the game's getByte and getInt also
     * convert any other stored number, so a byte read with getInt gives 0 here.
     */
    public byte getByte(String key) { return tags.get(key) instanceof Byte value ? value : 0; }
    public int getInt(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public String getString(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public int[] getIntArray(String key) { return tags.get(key) instanceof int[] value ? value.clone() : new int[0]; }

    public ListTag getList(String key, int type) {
        return tags.get(key) instanceof ListTag list && list.stream().allMatch(tag -> typeOf(tag) == type) ? list : new ListTag();
    }

    public boolean contains(String key) { return tags.containsKey(key); }
    public boolean contains(String key, int type) { return typeOf(tags.get(key)) == type; }

    private static int typeOf(Object value) {
        if (value instanceof Byte) return TAG_BYTE;
        if (value instanceof Integer) return TAG_INT;
        if (value instanceof String) return TAG_STRING;
        if (value instanceof ListTag) return TAG_LIST;
        if (value instanceof CompoundTag) return TAG_COMPOUND;
        if (value instanceof int[]) return TAG_INT_ARRAY;
        return 0;
    }
}
