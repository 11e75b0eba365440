/*
 * On a click, starts the floating button's initial hide action through CoroutineLauncher, with the
 * button as the launch target, and then runs a callback supplied by the caller.
 */
package at.syrodor.search_views;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import unnamed.CoroutineLauncher;

public final class HideButtonCallbackListener implements View.OnClickListener {
    public final UserAlertFloatingButton button;
    public final Function0 callback;

    public HideButtonCallbackListener(UserAlertFloatingButton userAlertFloatingButton, Function0 callback) {
        this.button = userAlertFloatingButton;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] properties = UserAlertFloatingButton.jobProperties;
        UserAlertFloatingButton userAlertFloatingButton = this.button;
        CoroutineLauncher.launch(userAlertFloatingButton, null, null, new UserAlertFloatingButton$initialHideButtonClickAction$1(userAlertFloatingButton, null), 3);
        // The callback runs only after the launch call has returned, so it always comes after the
        // hide action has been started.
        this.callback.invoke();
    }
}
