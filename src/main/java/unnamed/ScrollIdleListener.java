/*
 * Calls onScrollIdle once each time a RecyclerView comes to rest after it really moved, so idle
 * states with no movement since the last report are ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleListener extends ScrollListener {
    public final ScrollIdleCallback callback;
    public boolean scrolled;

    public ScrollIdleListener(ScrollIdleCallback callback) {
        this.callback = callback;
        this.scrolled = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE; the flag is cleared first so a later idle
        // without movement does not report again.
        if (newState == 0 && this.scrolled) {
            this.scrolled = false;
            this.callback.onScrollIdle();
        }
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        // RecyclerView also reports zero deltas, e.g. after a layout pass, and those must not
        // count as movement.
        if (dx == 0 && dy == 0) {
            return;
        }
        this.scrolled = true;
    }
}
