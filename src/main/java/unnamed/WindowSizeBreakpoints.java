/*
 * Defines two fixed sets of FloatFormatter thresholds: 0, 600 and 840, and a larger set that adds
 * 1200 and 1600.
 */
package unnamed;

import java.util.Set;

public abstract class WindowSizeBreakpoints {
   public static final Set compactBreakpoints = kotlin.collections.o.O0(new FloatFormatter[]{new FloatFormatter(0.0F), new FloatFormatter(600.0F), new FloatFormatter(840.0F)});
   public static final Set extendedBreakpoints = kotlin.collections.o.O0(new FloatFormatter[]{new FloatFormatter(0.0F), new FloatFormatter(600.0F), new FloatFormatter(840.0F), new FloatFormatter(1200.0F), new FloatFormatter(1600.0F)});
}
