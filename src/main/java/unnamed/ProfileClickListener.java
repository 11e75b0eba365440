/*
 * Handles clicks on the profile screen's entries; the action number chosen at construction decides
 * what a click does. Many actions open a screen on the profile's screen flow through
 * goToScreenWithDefaults, and most also send a click event with a fixed property set to the
 * screen's tracking handler. Others show a dialog on the activity's fragment manager or start an
 * intent. Navigation mostly goes through navigator, which fetches the app navigator for the
 * current screen flow from the screen's dependency container. Actions 4, 10 and 13 use the screen
 * flow directly instead.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import at.syrodor.dialogs.AppThemeDialog;
import at.syrodor.dialogs.LeaveAppDialog;
import at.syrodor.infohelp.InfoScreen;
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewScreen;
import at.syrodor.navigation.ScreenFlowAppNavigator;
import at.syrodor.remoteconfig.RemoteConfigKey;
import at.syrodor.search_history_new.SearchHistoryScreen;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.user_profile.profile.EditProfileScreen;
import at.syrodor.user_profile.profile.ProfileScreen;
import at.syrodor.useralerts.screen.list.UserAlertListScreen;

import java.util.Objects;

import at.syrodor.ad_detail.rental.TenantProfilePreviewNavigationKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * 0 to 14 select the numbered cases in onClick; every other value, negative ones included,
     * shows the dialog of the default case.
     */
    public final int action;
    public final ProfileScreen screen;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // A tap only counts when the remote flag reads true; Boolean.TRUE.equals also
                // treats a null result as false. Example: counter 6 becomes 7, which resets it to
                // 0 and sets the loading-reset delegate to true; counter 2 becomes 3 and is only
                // stored.
                if (Boolean.TRUE.equals(((at.syrodor.remoteconfig.RemoteConfigSource) this.screen.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(at.syrodor.remoteconfig.RemoteConfigSource.class), null, null)).getBoolean(RemoteConfigKey.ANDROID_EASTER_EGG_ENABLED))) {
                    ProfileScreen profileScreen = this.screen;
                    int tapCount = profileScreen.getRefreshCounter() + 1;
                    profileScreen.setRefreshCounter(tapCount);
                    // Easter egg opens on the seventh tap
                    if (tapCount == 7) {
                        profileScreen.setRefreshCounter(0);
                        profileScreen.getViewStateLoadingResetDelegate().setValue(Boolean.TRUE);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                ProfileScreen profileScreen = this.screen;
                // Opens favorites on the injected navigator's screen flow and passes that same
                // flow to the new screen.
                ScreenNavigator favoritesFlow = navigator(profileScreen).screenFlow;
                // The null, false, 0, false and 126 arguments are the same on every
                // goToScreenWithDefaults call in this listener.
                ScreenNavigator.goToScreenWithDefaults(favoritesFlow, new at.syrodor.favorites.FavoritesScreen(favoritesFlow), null, false, 0, false, 126);
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_FAVORITES_CLICK_PROPS);
                return;
            }
            case 2: {
                ProfileScreen profileScreen = this.screen;
                ScreenNavigator screenNavigator = navigator(profileScreen).screenFlow;
                screenNavigator.getClass();
                ScreenNavigator.goToScreenWithDefaults(screenNavigator, new UserAlertListScreen(screenNavigator), null, false, 0, false, 126);
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_SEARCHES_CLICK_PROPS);
                return;
            }
            case 3: {
                ProfileScreen profileScreen = this.screen;
                ScreenNavigator screenNavigator = navigator(profileScreen).screenFlow;
                screenNavigator.getClass();
                ScreenNavigator.goToScreenWithDefaults(screenNavigator, new SearchHistoryScreen(screenNavigator), null, false, 0, false, 126);
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_LAST_SEARCHES_CLICK_PROPS);
                return;
            }
            case 4: {
                // Here the click is tracked before navigating, and the screen flow comes straight
                // from the screen instead of the injected navigator.
                ProfileScreen profileScreen = this.screen;
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.TEXT_EDIT_CLICK_PROPS);
                ScreenNavigator screenNavigator = profileScreen.getScreenFlow();
                ScreenNavigator.goToScreenWithDefaults(screenNavigator, new EditProfileScreen(screenNavigator), null, false, 0, false, 126);
                return;
            }
            case 5: {
                // The dialog is shown under the tag APP_THEME_DIALOG_TAG on the activity's
                // fragment manager; no click is tracked.
                new AppThemeDialog().show(this.screen.getActivity().getSupportFragmentManager(), "APP_THEME_DIALOG_TAG");
                return;
            }
            case 6: {
                ProfileScreen profileScreen = this.screen;
                ScreenNavigator screenNavigator = navigator(profileScreen).screenFlow;
                screenNavigator.getClass();
                // The info screen opens without a tracking call.
                ScreenNavigator.goToScreenWithDefaults(screenNavigator, new InfoScreen(screenNavigator), null, false, 0, false, 126);
                return;
            }
            case 7: {
                androidx.fragment.app.FragmentActivity activityContext = this.screen.getActivity();
                // The store intent is started only when canLaunch allows it for this activity, but
                // the rate click is tracked either way.
                if (CacheKeys.canLaunch(activityContext)) {
                    UiHelpers.launchFromFragmentHost(activityContext, new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("market://details?id=com.example.classifieds"))));
                }
                ((WhPianoImpl) this.screen.getTrackingHandler()).trackClick(PianoPropertySets.RATE_CLICK_PROPS);
                return;
            }
            case 8: {
                ProfileScreen profileScreen = this.screen;
                // The jobs link comes from the string resource link_profile_jobs and is not
                // started here. It is stored in the leave-app dialog's config along with that
                // dialog's own id and title, so the dialog holds the intent.
                Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(ResourceUtils.getString(profileScreen, R.string.link_profile_jobs)));
                FragmentActivity activity = profileScreen.getActivity();
                activity.getClass();
                at.syrodor.dialogs.LeaveAppDialogConfig activityResultState = new at.syrodor.dialogs.LeaveAppDialogConfig();
                activityResultState.setDialogId(R.id.ids_open_url_in_browser);
                activityResultState.setTitleRes(R.string.general_open_in_browser);
                activityResultState.setIntent(intent);
                LeaveAppDialog leaveAppDialog = new LeaveAppDialog();
                leaveAppDialog.setConfig(activityResultState);
                leaveAppDialog.show(activity.getSupportFragmentManager(), "LeaveAppDialog");
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.JOBS_CLICK_PROPS);
                return;
            }
            case 9: {
                // The click is tracked before the navigator is fetched and the transactions
                // overview is opened.
                ProfileScreen profileScreen = this.screen;
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_TRANSACTIONS_CLICK_PROPS);
                ScreenFlowAppNavigator navigator = navigator(profileScreen);
                ScreenNavigator screenNavigator = navigator.screenFlow;
                screenNavigator.getClass();
                ScreenNavigator.goToScreenWithDefaults(screenNavigator, new MyTransactionsOverviewScreen(screenNavigator), null, false, 0, false, 126);
                return;
            }
            case 10: {
                ScreenNavigator screenNavigator = this.screen.getScreenFlow();
                // Same edit-profile screen as action 4, but with
                // SHOULD_OPEN_PERIODIC_DATA_REVIEW_FORM set in its arguments; applyArguments runs
                // before the screen is handed to navigation. No click is tracked.
                BaseScreen editProfileScreen = new EditProfileScreen(screenNavigator);
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOULD_OPEN_PERIODIC_DATA_REVIEW_FORM", true);
                editProfileScreen.applyArguments(bundle);
                ScreenNavigator.goToScreenWithDefaults(screenNavigator, editProfileScreen, null, false, 0, false, 126);
                return;
            }
            case 11: {
                ((WhPianoImpl) this.screen.getTrackingHandler()).trackClick(PianoPropertySets.MY_PERSONALIZATION_CLICK_PROPS);
                ScreenFlowAppNavigator navigator = navigator(this.screen);
                // Personalization opens through PersonalizationNavigation with the injected
                // navigator, not through goToScreenWithDefaults.
                PersonalizationNavigation.openPersonalization(navigator);
                return;
            }
            case 12: {
                ProfileScreen profileScreen = this.screen;
                ScreenFlowAppNavigator navigator = navigator(profileScreen);
                // The tenant profile toggle is reached through the navigator's hostContext, and
                // the callback captures the injected navigator's screenFlow.
                NavigationDispatcher host = navigator.hostContext;
                ScreenNavigator screenNavigator = navigator.screenFlow;
                screenNavigator.getClass();
                // Handed to the tenant profile toggle, so the tenant profile opens in the version
                // that the toggle's state picks.
                host.getTenantProfileToggle().onToggleState((Function1<Boolean, Unit>) isNewProfile -> { TenantProfilePreviewNavigationKt.openTenantProfile(isNewProfile, false, screenNavigator); return Unit.INSTANCE; });
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_TENANT_PROFILE_CLICK_PROPS);
                return;
            }
            case 13: {
                ScreenNavigator screenNavigator = this.screen.getScreenFlow();
                // Like action 10, but with SHOULD_OPEN_DAC7_FORM set instead; no click is tracked.
                BaseScreen editProfileScreen = new EditProfileScreen(screenNavigator);
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOULD_OPEN_DAC7_FORM", true);
                editProfileScreen.applyArguments(bundle);
                ScreenNavigator.goToScreenWithDefaults(screenNavigator, editProfileScreen, null, false, 0, false, 126);
                return;
            }
            case 14: {
                ProfileScreen profileScreen = this.screen;
                // My ads opens through the navigator's own goToMyAds, not through a screen flow.
                navigator(profileScreen).goToMyAds();
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_ADS_CLICK_PROPS);
                return;
            }
            // Reached for every action outside 0 to 14.
            default: {
                ProfileScreen profileScreen = this.screen;
                // Logout asks for confirmation first. The dialog's ok button carries
                // R.id.button_ok, which the result handler matches on.
                // The builder has no icon setting: the close icon (R.string.ic_10_header_close) is
                // not shown.
                MessageDialogBuilder baseState2 = new MessageDialogBuilder();
                baseState2.setDialogId(R.id.ids_logout);
                baseState2.setTitleRes(R.string.general_alert_dialog_title);
                baseState2.setStyle(DialogStyles.SAVE_DIALOG);
                // The positive button carries R.string.ok, an empty string and null; this builder
                // sets no other button.
                at.syrodor.dialogs.DialogButton positiveButton = new at.syrodor.dialogs.DialogButton(R.id.button_ok, R.string.ok, "", null);
                baseState2.setPositiveButton(positiveButton);
                at.syrodor.dialogs.MessageDialog dialog = new at.syrodor.dialogs.MessageDialog();
                dialog.setup(baseState2);
                dialog.show(profileScreen.getActivity().getSupportFragmentManager(), "MessageDialog");
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.LOGOUT_CLICK_PROPS);
                return;
            }
        }
    }

    /**
     * Stores the screen whose flow, dependency container, tracking handler and activity the
     * actions use.
     */
    public ProfileClickListener(ProfileScreen profileScreen, int action) {
        this.action = action;
        this.screen = profileScreen;
    }

    /**
     * The app navigator over the screen's flow, as the profile's other screens inject it (Koin, with the
     * screen flow as its parameter).
     */
    private static ScreenFlowAppNavigator navigator(ProfileScreen profileScreen) {
        ScreenNavigator screenFlow = profileScreen.getScreenFlow();
        return (ScreenFlowAppNavigator) profileScreen.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppNavigator.class), null,
                () -> org.koin.core.parameter.ParametersHolderKt.parametersOf(new Object[]{screenFlow}));
    }
}
