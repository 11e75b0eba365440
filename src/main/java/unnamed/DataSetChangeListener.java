/*
 * Data-set observer that forwards change and invalidation events to one of three targets, chosen
 * by kind. Kind 0 treats value as a popup list window: a change re-shows it only while it is
 * already showing, and an invalidation dismisses it. Kind 1 makes a TabLayout repopulate from its
 * pager adapter. Any other kind notifies a pager-adapter host. Both events behave the same for
 * kinds other than 0.
 */
package unnamed;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class DataSetChangeListener extends DataSetObserver {
    /**
     * Chooses which cast both callbacks apply to value, so value must have the type that matches
     * kind or the cast fails at event time.
     */
    public final int kind;
    public final Object value;

    public DataSetChangeListener(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final void onChanged() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                PopupListWindow popupListWindow = (PopupListWindow) obj;
                // A change while the popup is hidden is ignored, so a closed popup is not
                // reopened.
                if (popupListWindow.popup.isShowing()) {
                    popupListWindow.show();
                    return;
                }
                return;
            case 1:
                ((TabLayout) obj).populateFromPagerAdapter();
                return;
            default:
                ((PagerAdapterHost) obj).onAdapterChanged();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                ((PopupListWindow) obj).dismiss();
                return;
            case 1:
                ((TabLayout) obj).populateFromPagerAdapter();
                return;
            default:
                ((PagerAdapterHost) obj).onAdapterChanged();
                return;
        }
    }
}
