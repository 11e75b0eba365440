package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import at.syrodor.dialogs.DialogBase;

/**
 * Row click of a chooser dialog: the dialog is dismissed first, then its listener gets the picked
 * item under EXTRA_SELECTED together with the dialog's id.
 */
public final class ChooserItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogBase dialog;
    public final List<? extends Parcelable> items;

    public ChooserItemClickListener(DialogBase dialog, List<? extends Parcelable> items) {
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_SELECTED", this.items.get(position));
        this.dialog.dismiss();
        BundleCallback listener = this.dialog.getListener();
        if (listener != null) {
            listener.notifyStatus(this.dialog.getDialogId(), bundle);
        }
    }
}
