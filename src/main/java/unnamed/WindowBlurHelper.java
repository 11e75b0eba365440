package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class WindowBlurHelper {
    /**
     * Light scrim is white at alpha 230 of 255, about 90% opaque.
     */
    public static final int scrimLightColor = Color.argb(230, 255, 255, 255);
    /**
     * Dark scrim is a near-black gray at alpha 128, about 50% opaque.
     */
    public static final int scrimDarkColor = Color.argb(128, 27, 27, 27);

    /**
     * Edge-to-edge with the default system bar styles: transparent status bar, navigation bar
     * scrims of scrimLightColor/scrimDarkColor (androidx.activity's defaults).
     */
    public static void installBlur(androidx.activity.ComponentActivity context) {
        androidx.activity.EdgeToEdge.enable(context);
    }
}
