/*
 * Maps Bitmap.CompressFormat ordinals to case numbers: JPEG to 1, PNG to 2, others to 0. A
 * constant missing at runtime just leaves its slot at 0.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class CompressFormatMap {

    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] ordinals = new int[Bitmap.CompressFormat.values().length];
        try {
            ordinals[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = ordinals;
    }
}
