/*
 * Receives click, long-click, selection, removal and update events for a CallbackItem, and answers
 * whether an item is enabled.
 */
package unnamed;

public interface ItemCallback2 {
	void onItemClicked(CallbackItem item);

	void onItemLongClicked(CallbackItem item);

	void onItemSelected(CallbackItem item);

	boolean isItemEnabled(CallbackItem item);

	void onItemRemoved(CallbackItem item);

	void onItemUpdated(CallbackItem item);
}
