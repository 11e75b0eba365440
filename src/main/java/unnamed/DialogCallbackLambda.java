/*
 * Single-argument callback bound to one dialog: with kind 0 it shows the dialog and returns a new
 * DialogDisposer for it, and any other kind calls the dialog's onAction and returns kotlin.v.a.
 */
package unnamed;

public final class DialogCallbackLambda implements kotlin.jvm.functions.k {

    public final int kind;
    public final DialogHandle dialog;

    public DialogCallbackLambda(DialogHandle dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ShowEffectScope scope = (ShowEffectScope) arg;
                dialog.show();
                DialogDisposer disposer = new DialogDisposer(dialog, 1);
                return disposer;
            }
            default: {
                DialogEvent event = (DialogEvent) arg;
                // If owner is null, this throws NullPointerException before onAction can run.
                dialog.owner.getClass();
                dialog.onAction.invoke();
                return kotlin.v.a;
            }
        }
    }

}
