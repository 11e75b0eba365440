/*
 * Click listener whose behavior is picked by kind, with the target and three extra arguments cast
 * in each branch. Only kind 1 has a branch: it treats the target as a ProfileScreen and the three
 * arguments as strings, builds a seller profile model, routes navigation through the host's seller
 * profile toggle, then reports a click to the screen's tracker. For any other kind onClick returns
 * without doing anything.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import at.syrodor.multistackscreenflow.BackStackStrategy;
import at.syrodor.navigation.ScreenFlowAppNavigator;
import at.syrodor.search_list_new.SearchHostScreen;
import at.syrodor.tracking.piano.PianoTracker;
import at.syrodor.user_profile.profile.ProfileScreen;
import at.syrodor.whlog.WhLogger;

import java.util.List;

import kotlin.Unit;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

public final class ClickActionListener implements View.OnClickListener {

    public final int kind;

    public final Object arg1;

    public final Object target;

    public final Object arg3;

    public final Object arg2;

    public ClickActionListener(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object third = this.arg3;
        Object second = this.arg2;
        Object target = this.target;
        Object first = this.arg1;
        switch(kind) {
            case 1: {
                // arg1, arg2 and arg3 must be strings or null here; any other type fails the casts
                // with ClassCastException.
                ProfileScreen profileScreen = (ProfileScreen)target;
                String s = (String)first;
                String s1 = (String)second;
                String s2 = (String)third;
                // The screen's navigator: the app navigator of its screen flow, as the screens
                // inject it.
                AppNavigator navigation = KoinJavaComponent.get(AppNavigator.class, null, () -> ParametersHolderKt.parametersOf(profileScreen.getScreenFlow()));
                SellerProfileScreenModel profileModel = new SellerProfileScreenModel(s, s1, true, true, 5, s2);
                // The cast requires the injected navigator to be a ScreenFlowAppNavigator; its
                // hostContext and screenFlow drive the rest of this branch.
                ScreenFlowAppNavigator navigator = (ScreenFlowAppNavigator)navigation;
                NavigationDispatcher host = navigator.hostContext;
                ScreenNavigator screenNavigator = navigator.screenFlow;
                // Null-checks the screen navigator before the callback captures it.
                screenNavigator.getClass();
                // Navigation goes through the seller profile toggle, which receives the profile's
                // private flag, and tracking runs right after.
                host.getSellerProfileToggle().onSellerProfileToggle(profileModel.isPrivate(), useNewSellerProfile -> {
                    String url = profileModel.getNewSellerProfileUrl();
                    // The new screen opens only when the toggle passes true and the model has a
                    // URL; otherwise the openSellerProfile path runs.
                    if (useNewSellerProfile && url != null) {
                        SearchHostScreen searchHostScreen = new SearchHostScreen(screenNavigator);
                        Bundle arguments = new Bundle();
                        arguments.putParcelable("SEARCH_HOST_ARGUMENTS_KEY", new VerticalSearchTarget.SellerProfile(profileModel.getVerticalId(), url));
                        searchHostScreen.applyArguments(arguments);
                        ScreenNavigator.goToScreenWithDefaults(screenNavigator, searchHostScreen, BackStackStrategy.PUT, false, 0, false, 124);
                    } else {
                        // True here means the toggle asked for the new screen but the URL was
                        // null, so the mismatch is logged before falling back.
                        if (useNewSellerProfile) {
                            WhLogger.logException(new IllegalStateException("newSellerProfileUrl should be non-null when navigating to the new SellerProfile screen"));
                        }
                        navigator.openSellerProfile(screenNavigator, profileModel);
                    }
                    return Unit.INSTANCE;
                });
                PianoTracker tracker = profileScreen.getTrackingHandler();
                List pages = PianoPropertySets.VIEW_CLICK_PROPS;
                tracker.trackClick(pages);
                return;
            }
        }
    }
}
