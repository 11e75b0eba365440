/*
 * Turns a cancel-dialog button press into a view-model action and passes it to the stored
 * callback. The kind value picks which button the instance stands for, and the button's tagging
 * data is read from the state at each invoke, not when the instance is built.
 */
package unnamed;

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel$Action$CancelDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelDialogAction implements Function0 {

    public final Function1 callback;

    public final CancelDialogState viewModel;

    public final int kind;

    public CancelDialogAction(Function1 callback, CancelDialogState viewModel, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CancelDialogState viewModel = this.viewModel;
        Function1 callback = this.callback;
        // Kind 0 means the dismiss button; every other value, not only 1, falls through to the
        // discard action.
        switch (kind) {
            case 0:
                callback.invoke(new AdInsertionPageViewModel$Action$CancelDialog.Dismiss(viewModel.getDismissButton().getTaggingData()));
                return unit;
            default:
                callback.invoke(new AdInsertionPageViewModel$Action$CancelDialog.Discard(viewModel.getDiscardButton().getTaggingData()));
                return unit;
        }
    }
}
