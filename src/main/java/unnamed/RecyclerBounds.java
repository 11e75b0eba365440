/*
 * Mutable start and end coordinates paired with a view holder.
 */
package unnamed;

public final class RecyclerBounds {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public androidx.recyclerview.widget.RecyclerView.ViewHolder layoutHelper;
}
