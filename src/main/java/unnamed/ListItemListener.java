/*
 * Callback contract requiring bindView, with a default item selection that does nothing and a null
 * default decoration.
 */
package unnamed;

public interface ListItemListener {
    public abstract void bindView(final EditingBuffer editingBuffer);

    default void onItemSelected(final ResultCallback4 callback) {
    }

    public default ListItemDecoration getDecoration() {
        return null;
    }
}
