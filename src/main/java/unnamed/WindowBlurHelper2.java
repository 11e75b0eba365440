/*
 * Android window blur helpers: one sets the background blur radius, and the other turns
 * FLAG_BLUR_BEHIND on or off and sets its radius.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class WindowBlurHelper2 {
    public static final WindowBlurHelper2 instance = new WindowBlurHelper2();

    public static void setBackgroundBlur(Window window, int radius) {
        window.setBackgroundBlurRadius(radius);
    }

    public final void setBlurBehind(Window window, int radius) {
        // A zero or negative radius only clears the flag; the blur-behind radius stored in the
        // attributes is left as it was.
        if (radius <= 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.setBlurBehindRadius(radius);
        // The attributes are written back with setAttributes, because changing the returned object
        // alone does not update the window.
        window.setAttributes(attributes);
    }
}
