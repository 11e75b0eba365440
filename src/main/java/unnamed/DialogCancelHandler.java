package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * Cancel listener whose kind picks the action. Kind 0 forwards the cancel to a DialogFragment, and
 * only when DialogFragment.v returns a non-null value for it. Every other kind calls stopLoading
 * on a LoadingView.
 */
public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public DialogCancelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                DialogFragment fragment = (DialogFragment) target;
                // The value from DialogFragment.v is what reaches onCancel; the dialog argument of
                // this method is never used.
                if (DialogFragment.v(fragment) != null) {
                    fragment.onCancel(DialogFragment.v(fragment));
                }
                break;
            }
            case 1: {
                ((LoadingView)target).stopLoading();
                break;
            }
            case 2: {
                ((LoadingView)target).stopLoading();
                break;
            }
            default: {
                ((LoadingView)target).stopLoading();
                break;
            }
        }
    }

    public final int kind;
    public final Object target;
}
