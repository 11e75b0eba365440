/*
 * Builds a new use-case model from the filter screen's init arguments on every call. Variant 0
 * yields a filter search result model; any other variant yields a user alert authentication status
 * model.
 */
package unnamed;

import at.syrodor.filter.screens.FilterScreen;
import at.syrodor.filter.um.FilterSearchResultUseCaseModel;
import at.syrodor.network_usecasemodels.useralert.UserAlertAuthenticationStatusUseCaseModel;

public final class UseCaseModelFactory2 implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final FilterScreen screen;

    public UseCaseModelFactory2(FilterScreen filterScreen, int i) {
        this.variant = i;
        this.screen = filterScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only initArgs is read from the screen, so both models get the same arguments.
        BaseScreen baseScreen = this.screen;
        switch (this.variant) {
            case 0:
                FilterScreenCompanion companion = FilterScreen.Companion;
                return new FilterSearchResultUseCaseModel(baseScreen.initArgs);
            default:
                FilterScreenCompanion companion2 = FilterScreen.Companion;
                return new UserAlertAuthenticationStatusUseCaseModel(baseScreen.initArgs);
        }
    }
}
