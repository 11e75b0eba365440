/*
 * Runs one of two info-screen actions when invoked, chosen by the index stored at construction.
 * The host is read from the screen on each call, not at construction. The matching case passes
 * null to onBackClicked. The default launches an explicit intent for the settings activity, with
 * the host as the context.
 */
package unnamed;

import android.content.Intent;

import at.syrodor.debug_advertisement_logger.SyrodorAdvertisementSettingsActivity;
import at.syrodor.infohelp.InfoScreen;

/**
 * Index 0 navigates back; every other index opens the advertisement settings activity.
 */
public final class InfoScreenCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int actionIndex;
    public final InfoScreen screen;

    public InfoScreenCallback(InfoScreen infoScreen, int i) {
        this.actionIndex = i;
        this.screen = infoScreen;
    }

    @Override
    public final kotlin.Unit invoke() {
        InfoScreen infoScreen = this.screen;
        switch (this.actionIndex) {
            case InfoScreen.NAVIGATE_BACK:
                infoScreen.getHost().onBackClicked(null);
                break;
            default:
                UiHelpers.launchFromContext(infoScreen.getHost(), new Intent(infoScreen.getHost(), SyrodorAdvertisementSettingsActivity.class));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
