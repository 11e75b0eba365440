/*
 * Holds a single RecyclerView item view and keeps a direct reference to it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SellerProfileViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public SellerProfileViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
