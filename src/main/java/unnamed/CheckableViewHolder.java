/*
 * Holds one RecyclerView row and caches its child views by id in a sparse array. The title,
 * summary, icons and icon frame are loaded at construction, and other ids are added on first
 * lookup. It also keeps the row's background as it was at construction and the title's text
 * colors.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckableViewHolder extends RecyclerView.ViewHolder {
    public final Drawable background;
    public boolean isChecked;
    public boolean isEnabled;
    public ColorStateList textColors;
    public final SparseArray views = new SparseArray(4);

    public CheckableViewHolder(View view) {
        super(view);
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        this.views.put(android.R.id.title, textView);
        this.views.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        this.views.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        this.views.put(R.id.small_icon, view.findViewById(R.id.small_icon));
        this.views.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
        this.background = view.getBackground();
        // textColors stays null when the row has no title view.
        if (textView != null) {
            this.textColors = textView.getTextColors();
        }
    }

    public final View getView(int i) {
        View view = (View) this.views.get(i);
        // A null cache entry falls back to findViewById, and that includes preloaded ids whose
        // views were absent. Only a view that is found gets cached, so a missing id is searched
        // again on every call.
        if (view == null && (view = this.itemView.findViewById(i)) != null) {
            this.views.put(i, view);
        }
        return view;
    }
}
