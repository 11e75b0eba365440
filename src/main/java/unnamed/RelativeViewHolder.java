/*
 * A RecyclerView view holder whose row root is a RelativeLayout, keeping that layout typed so
 * callers need no cast.
 */
package unnamed;

import android.widget.RelativeLayout;

public final class RelativeViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RelativeLayout rootView;

    public RelativeViewHolder(RelativeLayout relativeLayout) {
        super(relativeLayout);
        this.rootView = relativeLayout;
    }
}
