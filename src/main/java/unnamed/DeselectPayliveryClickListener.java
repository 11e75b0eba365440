/*
 * Handles a click from DeselectPayliveryDialog and chooses the action by kind. Kind 0 first sends
 * a result through the dialog's BundleCallback, if one is set, and then dismisses the dialog;
 * every other kind only dismisses it. invoke always returns Unit.
 */
package unnamed;

import at.syrodor.aza.bapAza.dialog.DeselectPayliveryDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeselectPayliveryClickListener implements Function1 {
    public final int kind;
    public final DeselectPayliveryDialog dialog;

    public DeselectPayliveryClickListener(DeselectPayliveryDialog deselectPayliveryDialog, int i) {
        this.kind = i;
        this.dialog = deselectPayliveryDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                DeselectPayliveryDialog deselectPayliveryDialog = dialog;
                BundleCallback callback = deselectPayliveryDialog.getCallback();
                // With no callback set, the dialog still dismisses but sends no result.
                if (callback != null) {
                    callback.notifyResult(2131362375, 2131362725, null);
                }
                deselectPayliveryDialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
