/*
 * Handles clicks for the exchange-notes screen, choosing the action by kind. Kind 0 calls
 * navigateBack(null) on the screen's host. Any other kind builds a MessageDialog with the dialog
 * id delete_exchange_notes_dialog, title and icon resources, the SAVE_DIALOG style and a positive
 * button with the id delete_button. It then shows that dialog through the screen's hostCallbacks
 * under the tag "MessageDialog".
 */
package unnamed;

import android.view.View;

import at.syrodor.dialogs.MessageDialog;
import at.syrodor.tenant_profile.screens.ExchangeNotesScreen;

public final class ExchangeNotesClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ExchangeNotesScreen screen;

    public ExchangeNotesClickListener(ExchangeNotesScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ExchangeNotesScreen screen = this.screen;
        switch (kind) {
            case 0:
                MessageStatusConverter companion = ExchangeNotesScreen.Companion;
                screen.host.navigateBack(null);
                break;
            default:
                MessageStatusConverter companion2 = ExchangeNotesScreen.Companion;
                // All state fields, including the positive button, are filled before
                // StringFormatter.create receives the state.
                BaseState2 s = new BaseState2();
                s.dialogId = R.id.delete_exchange_notes_dialog;
                s.titleRes = 2131952748;
                s.iconRes = 2131952153;
                s.style = DialogStyles.SAVE_DIALOG;
                DialogButton positiveButton = new DialogButton(0, 0, null, null, 15, null);
                positiveButton.setButtonId(R.id.delete_button);
                positiveButton.setTextId(2131952149);
                s.positiveButton = positiveButton;
                MessageDialog dialog = StringFormatter.create(s);
                // The dialog is shown under the fixed tag "MessageDialog".
                SharedUtils.showDialog(screen.hostCallbacks, dialog, "MessageDialog");
                break;
        }
    }
}
