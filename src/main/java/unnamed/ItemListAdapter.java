/*
 * Base RecyclerView adapter that counts its items list, which must be non-null when the count is
 * read.
 */
package unnamed;

import java.util.List;

public abstract class ItemListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
