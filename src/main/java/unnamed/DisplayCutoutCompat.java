/*
 * Wraps a platform DisplayCutout so it can be compared, hashed and printed by that cutout, and
 * reports its safe insets as MarginInsets.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        super();
        this.displayCutout = cutout;
    }

    public MarginInsets getSafeInsets() {
        // Below API 30 no platform lookup is made and EMPTY is returned.
        return Build.VERSION.SDK_INT >= 30 ? MarginInsets.fromPlatform(ApiCompat.cutoutInsets(this.displayCutout)) : MarginInsets.EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other != null) {
            Class otherClass = other.getClass();
            // Requires the exact class, so null or any other type is unequal.
            if(DisplayCutoutCompat.class == otherClass) {
                return this.displayCutout.equals(((DisplayCutoutCompat)other).displayCutout);
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.displayCutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }
}
