/*
 * Relays adapter data-set events to the vertical wheel view, asking it to rebuild its item layout
 * on each change or invalidation.
 */
package unnamed;

import android.database.DataSetObserver;

import antistatic.spinnerwheel.WheelVerticalView;

public final class WheelDataObserver extends DataSetObserver {
    public final WheelVerticalView wheel;

    public WheelDataObserver(WheelVerticalView wheelVerticalView) {
        this.wheel = wheelVerticalView;
    }

    @Override
    public final void onChanged() {
        // A data change passes false, while onInvalidated passes true, to invalidateItemsLayout.
        this.wheel.invalidateItemsLayout(false);
    }

    @Override
    public final void onInvalidated() {
        this.wheel.invalidateItemsLayout(true);
    }
}
