/*
 * Reacts to each UpdateState it is given. When the availability is 2 or 3, it launches the
 * update-helper coroutine on the activity with that state. Separately, when the install status is
 * 11, it asks the helper to show its snackbar.
 */
package at.syrodor.app_update_helper;

import at.syrodor.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineLauncher;
import unnamed.UpdateState;

public final class UpdateStatusListener implements Function1 {
    public final MainActivity activity;
    public final AppUpdateHelper updateHelper;

    public UpdateStatusListener(MainActivity mainActivity, AppUpdateHelper appUpdateHelper) {
        this.activity = mainActivity;
        this.updateHelper = appUpdateHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UpdateState updateState = (UpdateState) obj;
        AppUpdateHelper appUpdateHelper = this.updateHelper;
        int availability = updateState.updateAvailability;
        // The two checks are independent, so a state that matches both launches the coroutine and
        // also shows the snackbar.
        if (availability == 2 || availability == 3) {
            CoroutineLauncher.launch(this.activity, null, null, new AppUpdateHelper$checkForUpdates$1$1(appUpdateHelper, updateState, null), 3);
        }
        if (updateState.installStatus == 11) {
            appUpdateHelper.showSnackbar();
        }
        // Function1 must return a value, so Unit is returned whatever happened.
        return Unit.INSTANCE;
    }
}
