// Stand-in for Farmer's Delight's ModEffects: its two effects.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.world.effect.MobEffect;

public class ModEffects {
    public static final MobEffect NOURISHMENT = new MobEffect();
    public static final MobEffect COMFORT = new MobEffect();
}
