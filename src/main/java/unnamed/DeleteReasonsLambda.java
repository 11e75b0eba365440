/*
 * Supplies delete-reasons arguments for a fragment, and kind selects the step. Kind 0 reads the
 * parcelable stored under delete_reasons_arguments in the fragment's arguments, and gives null
 * when the fragment has no arguments. Any other kind takes the value held by the fragment's
 * stateLazy and wraps it.
 */
package unnamed;

import android.os.Bundle;

import at.syrodor.reasons_new.deletereasons.DeleteReasonsFragment;

public final class DeleteReasonsLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DeleteReasonsFragment fragment;

    public DeleteReasonsLambda(DeleteReasonsFragment deleteReasonsFragment, int i) {
        this.kind = i;
        this.fragment = deleteReasonsFragment;
    }

    @Override
    public final Object invoke() {
        Object result;
        DeleteReasonsFragment deleteReasonsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Bundle arguments = deleteReasonsFragment.getArguments();
                if (arguments != null) {
                    return (DeleteReasonsArguments) BundleUtils.getParcelableCompat(arguments, "delete_reasons_arguments", DeleteReasonsArguments.class);
                }
                return null;
            default:
                // A null value here goes to the illegal-argument helper with the message Required
                // value was null, instead of being wrapped.
                DeleteReasonsArguments deleteReasonsArguments = (DeleteReasonsArguments) deleteReasonsFragment.stateLazy.getValue();
                if (deleteReasonsArguments != null) {
                    result = BitmapTransformUtils.wrap(deleteReasonsArguments);
                } else {
                    ThrowHelper.throwIllegalArgument("Required value was null.");
                    result = null;
                }
                return result;
        }
    }
}
