/*
 * Window-insets implementation that reads system gesture, mandatory system gesture and tappable
 * element insets from the platform WindowInsets. Each value is converted with
 * MarginInsets.fromInsets on its first request and cached in a field for later calls. inset()
 * builds a new WindowInsetsCompat from the platform's inset result, and setStableInsets ignores
 * its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsConsumer extends CutoutWindowInsets {
    /**
     * Null means not yet computed; each getter fills its field on first use and returns the cached
     * value afterwards.
     */
    public MarginInsets systemGestureInsets = null;
    public MarginInsets mandatorySystemGestureInsets = null;
    public MarginInsets tappableElementInsets = null;

    @Override
    public void setStableInsets(MarginInsets marginInsets) {
    }

    public GestureInsetsConsumer(WindowInsetsCompat windowInsetsCompat, GestureInsetsConsumer gestureInsetsConsumer) {
        super(windowInsetsCompat, gestureInsetsConsumer);
    }

    public GestureInsetsConsumer(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public MarginInsets getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = MarginInsets.fromInsets(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public MarginInsets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = MarginInsets.fromInsets(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public MarginInsets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = MarginInsets.fromInsets(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int n2, int n3, int n4, int n5) {
        // The result is a new object, and the cached fields of this instance are not carried over
        // to it.
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.inset(n2, n3, n4, n5), null);
    }
}
