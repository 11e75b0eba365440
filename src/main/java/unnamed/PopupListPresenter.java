/*
 * Shows a spinner's choices in a dialog instead of a dropdown. The adapter and prompt are stored
 * when set, and show builds a new dialog titled with the prompt, listing the adapter with the
 * spinner's current position as the checked item. A click sets the spinner's selection, fires its
 * item click if a listener exists, and then dismisses. Offsets, background and dropdown width are
 * not stored: their setters do nothing and their getters return 0 or null.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

public final class PopupListPresenter implements PopupContract, DialogInterface.OnClickListener {
    /**
     * null whenever no dialog is open. show sets it, and dismiss clears it.
     */
    public PopupDialog mPopup;
    public final SpinnerView anchorView;
    public CharSequence mHintText;
    public PopupListAdapter mListAdapter;

    public PopupListPresenter(SpinnerView view) {
        this.anchorView = view;
    }

    @Override
    public final int getHorizontalOffset() {
        return 0;
    }

    @Override
    public final int getVerticalOffset() {
        return 0;
    }

    @Override
    public final boolean isShowing() {
        // Reports false when no dialog has been built or after dismiss.
        if (this.mPopup != null) {
            return this.mPopup.isShowing();
        }
        return false;
    }

    @Override
    public final Drawable getBackground() {
        return null;
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        // Any adapter that is not a PopupListAdapter makes this cast throw ClassCastException.
        this.mListAdapter = (PopupListAdapter) adapter;
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
    }

    @Override
    public final void setVerticalOffset(int i) {
    }

    @Override
    public final void setDropDownWidth(int i) {
    }

    @Override
    public final void setHorizontalOffset(int i) {
    }

    @Override
    public final CharSequence getHint() {
        return this.mHintText;
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        this.mHintText = charSequence;
    }

    @Override
    public final void dismiss() {
        // Clearing the field makes isShowing false and lets repeated dismiss calls do nothing.
        if (this.mPopup != null) {
            this.mPopup.dismiss();
            this.mPopup = null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The selection is set before the item click, so click listeners see the new position. The
        // dialog is dismissed whether or not a listener exists.
        this.anchorView.setSelection(i);
        if (this.anchorView.getOnItemClickListener() != null) {
            this.anchorView.performItemClick(null, i, this.mListAdapter.getItemId(i));
        }
        dismiss();
    }

    @Override
    public final void show(int i, int i2) {
        // Without an adapter nothing is shown, and any existing dialog is left untouched.
        if (this.mListAdapter == null) {
            return;
        }
        DialogBuilder dialogBuilder = new DialogBuilder(this.anchorView.getPopupContext());
        DialogParams dialogParams = (DialogParams) dialogBuilder.params;
        CharSequence charSequence = this.mHintText;
        // A null prompt leaves the dialog without a title.
        if (charSequence != null) {
            dialogParams.title = charSequence;
        }
        PopupListAdapter listAdapter = this.mListAdapter;
        int selectedItemPosition = this.anchorView.getSelectedItemPosition();
        dialogParams.adapter = listAdapter;
        dialogParams.onClickListener = this;
        // The spinner's selected position is passed as checkedItem.
        dialogParams.checkedItem = selectedItemPosition;
        dialogParams.checked = true;
        this.mPopup = dialogBuilder.create();
        // The two arguments of show become the list's text direction and text alignment, applied
        // before the dialog appears.
        View listView = this.mPopup.controller.listView;
        listView.setTextDirection(i);
        listView.setTextAlignment(i2);
        this.mPopup.show();
    }
}
