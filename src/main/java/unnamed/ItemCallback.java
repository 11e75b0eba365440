/*
 * Callback interface that compares two items and dispatches a set.
 */
package unnamed;

public interface ItemCallback {
    boolean areItemsTheSame(Object oldItem, Object newItem);

    void dispatch(java.util.Set list);
}
