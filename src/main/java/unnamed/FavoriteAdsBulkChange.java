/*
 * Adds bulk-change helpers to a favourite-ads adapter: reading and clearing the selection flag
 * kept on each BulkChangeListItem, plus static helpers that show a retry message dialog and a
 * count toast. Items of other types in the list are skipped by both selection methods.
 */
package unnamed;

import android.widget.Toast;

import at.syrodor.adapter_bulkchange.BulkChangeListItem;
import at.syrodor.dialogs.MessageDialog;
import at.syrodor.favorites.screens.favoriteads.base.BaseFavoriteAdsScreen;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteAdsBulkChange extends BaseFavoriteAdsAdapter {

    /**
     * Fills the builder with fixed resource ids and the given label as message, hands it to the
     * dialog, and shows the dialog under the tag MessageDialog.
     */
    public static void showMessageDialog(final androidx.fragment.app.FragmentManager fragmentManager, final String label) {
        final MessageDialogBuilder baseState2 = new MessageDialogBuilder();
        baseState2.setDialogId(2131362737);
        baseState2.setTitleRes(2131952655);
        baseState2.setMessage(label);
        baseState2.setPositiveButton(DialogStyles.RETRY_DIALOG);
        final MessageDialog dialog = new MessageDialog();
        dialog.setup(baseState2);
        dialog.show(fragmentManager, "MessageDialog");
    }

    public final ArrayList getSelectedItems() {
        // The selection lives on the items themselves, so the result is a new list filtered from
        // the current items; it is empty when nothing is selected.
        final ArrayList items = (ArrayList) kotlin.collections.CollectionsKt.filterIsInstance(this.getItems(), BulkChangeListItem.class);
        final ArrayList selected = new ArrayList();
        for (final Object item : items) {
            if (((BulkChangeListItem) item).isSelectedForBulkChange()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public final void clearSelection() {
        // Only resets the flags on the items; no redraw is requested here.
        for (final BulkChangeListItem bulkChangeListItem : kotlin.collections.CollectionsKt.filterIsInstance(this.getItems(), BulkChangeListItem.class)) {
            bulkChangeListItem.setSelectedForBulkChange(false);
        }
    }

    public static void showToast(final int i, final android.content.Context context) {
        // getClass acts as a null check, so a null context throws before the toast is built.
        context.getClass();
        // The text is the count, a space, then the quantity string chosen for that count; for
        // example, 3 gives "3 " followed by the plural text for 3.
        Toast.makeText(context, new StringBuilder().append(i).append(' ').append(ViewUtils5.getQuantityStringWithArgs(context, 2131820546, i)).toString(), Toast.LENGTH_LONG).show();
    }

    public FavoriteAdsBulkChange(final WhListItemClickListener whListItemClickListener, final BaseFavoriteAdsScreen baseFavoriteAdsScreen, final ListItemBinder listItemBinder) {
        super(whListItemClickListener, baseFavoriteAdsScreen, listItemBinder);
    }
}
