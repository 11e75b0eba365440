/*
 * Routes a dialog button click by the id fixed at construction. Id 0 passes a new
 * AppThemeDialog$onCreateDialog$3$1 built from the dialog to BlockingRunner.runBlocking and then
 * dismisses the dialog. Any other id passes an AppThemeDialog$onCreateDialog$4$1 and leaves the
 * dialog open.
 */
package at.syrodor.dialogs;

import android.content.DialogInterface;

import unnamed.BlockingRunner;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int id;
    public final AppThemeDialog dialog;

    public DialogButtonListener(AppThemeDialog appThemeDialog, int i) {
        this.id = i;
        this.dialog = appThemeDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The switch reads the stored id, not the which argument i, so one listener class can
        // serve two buttons.
        switch (this.id) {
            case 0:
                AppThemeDialog appThemeDialog = this.dialog;
                BlockingRunner.runBlocking(new AppThemeDialog$onCreateDialog$3$1(appThemeDialog, null));
                appThemeDialog.dismiss();
                return;
            default:
                AppThemeDialog appThemeDialog2 = this.dialog;
                BlockingRunner.runBlocking(new AppThemeDialog$onCreateDialog$4$1(appThemeDialog2, null));
                return;
        }
    }
}
