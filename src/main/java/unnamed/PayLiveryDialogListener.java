/*
 * Click handler for the explanation dialog that picks its action by kind. The argument passed to
 * invoke is ignored.
 */
package unnamed;

import at.syrodor.aza.bapAza.dialog.PayLiveryExplanationDialog;

public final class PayLiveryDialogListener implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PayLiveryExplanationDialog dialog;

    public PayLiveryDialogListener(PayLiveryExplanationDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PayLiveryExplanationDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                // Kind 0 first reports a result through the dialog's callback when one is set,
                // then dismisses. Kind 1 and any other kind only dismiss.
                BundleCallback callback = dialog.getResultCallback();
                if (callback != null) {
                    callback.notifyResult(2131362372, 2131362756, null);
                }
                dialog.dismiss();
                return unit;
            }
            case 1: {
                dialog.dismiss();
                return unit;
            }
            default: {
                dialog.dismiss();
                return unit;
            }
        }
    }
}
