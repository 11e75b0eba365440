/*
 * No-argument callback for the privacy opt-out screen; its type, set at construction, picks the
 * navigation. Type 0 sends a back click to the screen's host, and any other value pops back
 * through ScreenNavigator with its defaults. Each call returns Unit.
 */
package unnamed;

import at.syrodor.user_profile.privacyoptout.PrivacyOptOutScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyOptOutAction implements Function0 {
    public final int type;
    public final PrivacyOptOutScreen screen;

    public PrivacyOptOutAction(PrivacyOptOutScreen privacyOptOutScreen, int i) {
        this.type = i;
        this.screen = privacyOptOutScreen;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        BaseScreen screen = this.screen;
        switch (i) {
            case 0:
                {
                    int flag = PrivacyOptOutScreen.DEFAULT_FLAG;
                    screen.host.onBackClicked(null);
                    return unit;
                }
            default:
                {
                    int flag = PrivacyOptOutScreen.DEFAULT_FLAG;
                    ScreenNavigator.popToScreenWithDefaults(screen.host, null, 3);
                    return unit;
                }
        }
    }
}
