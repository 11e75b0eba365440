/*
 * Looks up views through the parent finder when it is ready, and otherwise through the
 * DialogFragment. It counts as ready when either source can supply views.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogViewFinder extends ViewFinder {
    public final DialogFragment dialogFragment;
    public final ViewFinder parentFinder;

    public DialogViewFinder(DialogFragment dialogFragment, ViewFinder parentFinder) {
        this.dialogFragment = dialogFragment;
        this.parentFinder = parentFinder;
    }

    @Override
    public final View findChildView(int id) {
        ViewFinder finder = this.parentFinder;
        if (finder.isReady()) {
            return finder.findChildView(id);
        }
        // Reached only when the parent is not ready, so the dialog's own lookup answers.
        return this.dialogFragment.onFindViewById(id);
    }

    @Override
    public final boolean isReady() {
        if (this.parentFinder.isReady() || this.dialogFragment.onHasView()) {
            return true;
        }
        return false;
    }
}
