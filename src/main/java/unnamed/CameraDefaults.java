/*
 * Shared camera defaults: a 320x240 size and a CameraConfig built with false.
 */
package unnamed;

import android.util.Size;

public abstract class CameraDefaults {
    public static final Size DEFAULT_SIZE = new Size(320, 240);
    public static final CameraConfig DEFAULT_CONFIG = new CameraConfig(false);
}
