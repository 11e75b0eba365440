/*
 * Holds the mutable settings of one dialog (result intent, message, cancel flag, two ids) and
 * keeps its two buttons in enterAnimation and exitAnimation, which the overridden positive and
 * negative button accessors read and write.
 */
package unnamed;

import android.content.Intent;

import at.syrodor.dialogs.DialogButton;

/**
 * Settings of the leave-app dialog: the intent it starts, its message and confirm action, and its
 * two buttons.
 */
public class ActivityResultState extends BaseViewModel2 {
    public Intent resultIntent;
    public CharSequence message;
    /**
     * Starts true, so the dialog can be cancelled unless a caller clears this.
     */
    public boolean cancelable = true;
    public int actionId;
    public int textResId;
    public DialogButton enterAnimation;
    public DialogButton exitAnimation;

    /**
     * Until a setter replaces them, the positive button is RETRY_DIALOG and the negative one is
     * SAVE_DIALOG.
     */
    public ActivityResultState() {
        this.enterAnimation = DialogStyles.RETRY_DIALOG;
        this.exitAnimation = DialogStyles.SAVE_DIALOG;
    }

    @Override
    public final DialogButton getNegativeButton() {
        return this.exitAnimation;
    }

    @Override
    public final DialogButton getPositiveButton() {
        return this.enterAnimation;
    }

    @Override
    public final void setNegativeButton(DialogButton exitAnimation) {
        this.exitAnimation = exitAnimation;
    }

    @Override
    public final void setPositiveButton(DialogButton enterAnimation) {
        this.enterAnimation = enterAnimation;
    }
}
