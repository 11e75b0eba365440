/*
 * Binding that holds two ConstraintLayouts and three TextViews and returns the first layout as its
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootLayoutBinding
implements RootProvider {
    /**
     * Set by the constructor; getRoot reads it, but returns rootLayout for every value.
     */
    public final int index;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView titleView;

    public RootLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, int n) {
        this.index = n;
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = textView3;
    }

    @Override
    public final View getRoot() {
        int n = this.index;
        return this.rootLayout;
    }
}
