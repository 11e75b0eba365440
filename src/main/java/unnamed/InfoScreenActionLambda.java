package unnamed;

import android.content.Intent;

import at.syrodor.debug_advertisement_logger.SyrodorAdvertisementSettingsActivity;
import at.syrodor.infohelp.InfoScreen;
import at.syrodor.navigation.ScreenFlowAppNavigator;

/**
 * Index 0 navigates back; every other index opens the advertisement settings activity.
 */
public final class InfoScreenActionLambda implements kotlin.jvm.functions.Function0 {
    public final int actionIndex;
    public final InfoScreen screen;

    public InfoScreenActionLambda(InfoScreen infoScreen, int i) {
        this.actionIndex = i;
        this.screen = infoScreen;
    }

    @Override
    public final Object invoke() {
        int i = this.actionIndex;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        InfoScreen infoScreen = this.screen;
        switch (i) {
            case 0:
                int i2 = InfoScreen.DEFAULT_VALUE;
                infoScreen.host.navigateBack(null);
                return vVar;
            default:
                NavigationRouter navigationRouter = (NavigationRouter) infoScreen.fragment.getValue();
                // host must be an ActivityContext2, else the cast throws before the launch.
                ActivityContext2 screenHost = (ActivityContext2) infoScreen.host;
                ((ScreenFlowAppNavigator) navigationRouter).getClass();
                UiHelpers.launchFromContext(screenHost, new Intent(screenHost, SyrodorAdvertisementSettingsActivity.class));
                return vVar;
        }
    }
}
