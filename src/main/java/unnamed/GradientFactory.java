/*
 * Singleton that unpacks two packed offsets into coordinates and builds an Android linear gradient
 * from colors, stops and a tile-mode code.
 */
package unnamed;

import android.graphics.LinearGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    // start and end are offsets with x and y packed as float bits.
    public final LinearGradient createGradient(long start, long end, long[] colors, float[] stops, int tileMode) {
        // The high 32 bits hold x and the low 32 bits hold y; for example, 0x3F80000040000000
        // gives x 1.0 and y 2.0.
        float startX = Float.intBitsToFloat((int)(start >> 32));
        float startY = Float.intBitsToFloat((int)(start & 0xFFFFFFFFL));
        float endX = Float.intBitsToFloat((int)(end >> 32));
        float endY = Float.intBitsToFloat((int)(end & 0xFFFFFFFFL));

        return ViewCompatHelper2.createLinearGradient(
                startX, startY,
                endX, endY,
                colors,
                stops,
                ComposeHelpers3.toTileMode(tileMode)
        );
    }
}
