/*
 * Runs as a no-argument callback that sends fixed action objects to the stored onEvent function
 * and returns Unit. The int id given at construction picks which actions are sent. Id 0 sends the
 * VerificationSuccessViewModel OnCloseClick action. Every other id sends two FeedViewModel actions
 * in turn.
 */
package unnamed;

import at.syrodor.feed.FeedViewModel$Action$AppSettingsButtonClick;
import at.syrodor.feed.FeedViewModel$Action$DismissDeniedLocationPermissionDialog;
import at.syrodor.user_data_verification.success.VerificationSuccessViewModel$Action$OnCloseClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher5 implements Function0 {
    public final int id;

    public final Function1 onEvent;

    public ActionDispatcher5(int id, Function1 onEvent) {
        this.id = id;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        Function1 onEvent;
        Unit unit;
        switch (this.id) {
            case 0:
                unit = Unit.INSTANCE;
                onEvent = this.onEvent;
                onEvent.invoke(VerificationSuccessViewModel$Action$OnCloseClick.INSTANCE);
                break;
            // Any id other than 0 lands here, for example 1 or -7.
            default:
                unit = Unit.INSTANCE;
                onEvent = this.onEvent;
                // The dismiss action is sent before the settings click, so onEvent sees them in
                // that order.
                onEvent.invoke(FeedViewModel$Action$DismissDeniedLocationPermissionDialog.INSTANCE);
                onEvent.invoke(FeedViewModel$Action$AppSettingsButtonClick.INSTANCE);
        }

        return unit;
    }
}
