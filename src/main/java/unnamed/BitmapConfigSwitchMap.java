/*
 * Maps Bitmap.Config ordinals to small case numbers for int switches: ALPHA_8 gives 1, RGB_565
 * gives 2, ARGB_4444 gives 3, and every other constant keeps 0.
 */
package unnamed;

import android.graphics.Bitmap;

// Ordinal lookup table used by switch statements over Bitmap.Config.
public abstract class BitmapConfigSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

    static {
        int[] table = new int[Bitmap.Config.values().length];
        // Each entry sits in its own try, so a constant missing from the runtime's enum only
        // leaves its slot at 0 and class initialization still succeeds.
        try {
            table[Bitmap.Config.ALPHA_8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[Bitmap.Config.RGB_565.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[Bitmap.Config.ARGB_4444.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Bitmap$Config = table;
    }
}
