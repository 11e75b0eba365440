/*
 * Relays RecyclerView-style adapter change callbacks to a single target fixed at construction.
 * With kind 0 the target is a ViewPager2, and the observer sets its flag e and its l.m flag to
 * true. With any other kind the target is a MultiTypeHolder, and the observer calls
 * updatePageAccessibility on it. Every range callback routes to onChanged.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class AdapterChangeObserver extends xka {
    public final int kind;
    public final Object target;

    public AdapterChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        int kind = this.kind;
        Object target = this.target;
        // kind decides how target is cast, so a target of the wrong type for its kind throws
        // ClassCastException here.
        switch (kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) target;
                viewPager2.e = true;
                viewPager2.l.m = true;
                return;
            default:
                ((MultiTypeHolder) target).updatePageAccessibility();
                return;
        }
    }

    /**
     * Positions, counts and payloads are dropped, so any range change is handled exactly like a
     * full change.
     */
    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }
}
