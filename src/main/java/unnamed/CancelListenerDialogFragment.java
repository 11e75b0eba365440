/*
 * Hosts a dialog in a fragment. onCreateDialog returns the dialog field when it is set; otherwise
 * it turns off the fragment's own dialog showing and returns a cached AlertDialog. onCancel passes
 * cancellation to cancelListener when one is set. The public fields are read inside those
 * callbacks, so they must be assigned before the fragment is shown.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelListenerDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public CancelListenerDialogFragment() {
    }

    @Override // android.app.DialogFragment
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener onCancelListener = cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        // When no dialog is supplied, an AlertDialog is built once from the activity and kept in
        // alertDialog, so later calls reuse it.
        if (dialog == null) {
            setShowsDialog(false);
            dialog = alertDialog;
            if (dialog == null) {
                Activity activity = getActivity();
                Checks.checkNotNull(activity);
                AlertDialog created = new AlertDialog.Builder(activity).create();
                dialog = created;
                this.alertDialog = created;
            }
        }
        return dialog;
    }

    /**
     * The int argument is ignored; this constructor leaves every field null, as the no-argument
     * one does.
     */
    public CancelListenerDialogFragment(int i) {
    }
}
