/*
 * Shares one array holding a single MeteringRectangle whose position, size and weight are all
 * zero.
 */
package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

public abstract class CameraMeteringDefaults {
    public static final MeteringRectangle[] METERING_RECTANGLES;
    
    static {
        METERING_RECTANGLES = new MeteringRectangle[] { new MeteringRectangle(0, 0, 0, 0, 0) };
    }
}
