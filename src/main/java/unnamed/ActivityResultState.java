package unnamed;

import android.content.Intent;

/**
 * State carrying a result intent and the enter and exit transitions.
 */
public class ActivityResultState extends BaseState2 {
    public Intent resultIntent;
    public DialogButton enterAnimation;
    public DialogButton exitAnimation;

    public ActivityResultState() {
        // Defaults are the retry style for entering and the save style for exiting, and setters
        // replace them.
        this.enterAnimation = DialogStyles.RETRY_DIALOG;
        this.exitAnimation = DialogStyles.SAVE_DIALOG;
    }

    @Override
    public final DialogButton getExitAnimation() {
        return this.exitAnimation;
    }

    @Override
    public final DialogButton getEnterAnimation() {
        return this.enterAnimation;
    }

    @Override
    public final void setExitAnimation(DialogButton exitAnimation) {
        this.exitAnimation = exitAnimation;
    }

    @Override
    public final void setEnterAnimation(DialogButton enterAnimation) {
        this.enterAnimation = enterAnimation;
    }
}
