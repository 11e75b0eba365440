/*
 * Dismiss listener that forwards to the wrapped DialogFragment's own onDismiss.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment fragment;

    public DialogDismissListener(final DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        final DialogFragment fragment = this.fragment;
        // The dialog argument is ignored; the fragment receives whatever DialogFragment.v returns,
        // and the call is skipped when that is null.
        if (DialogFragment.v(fragment) != null) {
            fragment.onDismiss(DialogFragment.v(fragment));
        }
    }
}
