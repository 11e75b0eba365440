/*
 * Visibility callback that, when an item is shown, detaches itself, hides one view and reveals a
 * list of others; of the other callbacks only hideItem does anything.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener implements ItemVisibilityController {

    public VisibilityTransitionListener(View view, ArrayList arrayList) {
        this.view = view;
        this.hiddenViews = arrayList;
    }

    @Override
    public final void showItem(VisibilityItem item) {
        item.removeListener(this);
        // 8 is View.GONE and 0 below is View.VISIBLE, swapping view out for the listed views.
        this.view.setVisibility(8);
        ArrayList arrayList = this.hiddenViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            View view2 = (View) arrayList.get(i);
            view2.setVisibility(0);
        }
    }

    @Override
    public final void updateItem(VisibilityItem item) {
    }

    @Override
    public final void clearAll() {
    }

    @Override
    public final void hideItem(VisibilityItem item) {
        // Removing before adding keeps repeated hide calls from stacking registrations, as long as
        // removeListener drops the earlier one.
        item.removeListener(this);
        item.addListener(this);
    }

    @Override
    public final void refresh() {
    }

    public final View view;
    public final ArrayList hiddenViews;
}
