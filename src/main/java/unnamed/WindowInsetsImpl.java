/*
 * Wraps platform WindowInsets for an InsetsHolder. Stable insets are built lazily from the four
 * platform values and cached in a field. The copy constructor carries the cache over, and
 * setStableInsets overwrites it. The consume methods wrap the platform's consumed insets in new
 * holders with no second argument.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends InsetsImplBase {
    public MarginInsets stableInsets = null;

    public WindowInsetsImpl(InsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }

    public WindowInsetsImpl(InsetsHolder insetsHolder, WindowInsetsImpl windowInsetsImpl) {
        super(insetsHolder, windowInsetsImpl);
        // The copy shares the source's cached instance rather than recomputing it.
        this.stableInsets = windowInsetsImpl.stableInsets;
    }

    @Override
    public InsetsHolder consumeStableInsets() {
        return InsetsHolder.fromPlatform(this.windowInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsHolder consumeSystemWindowInsets() {
        return InsetsHolder.fromPlatform(this.windowInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final MarginInsets getStableInsets() {
        // Computed only on first use. Setting null through setStableInsets makes the next call
        // recompute from the platform values.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.windowInsets;
            this.stableInsets = MarginInsets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.windowInsets.isConsumed();
    }

    @Override
    public void setStableInsets(MarginInsets marginInsets) {
        this.stableInsets = marginInsets;
    }
}
