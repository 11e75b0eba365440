/*
 * Compares an old and a new list by size and by index; getChangePayload returns no payload unless
 * overridden.
 */
package unnamed;

public abstract class ListDiffCallback {
    public abstract boolean areContentsTheSame(int i, int i2);

    public abstract boolean areItemsTheSame(int i, int i2);

    public Object getChangePayload(int i, int i2) {
        return null;
    }

    public abstract int getNewListSize();

    public abstract int getOldListSize();
}
