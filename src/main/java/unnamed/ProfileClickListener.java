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
import kotlin.reflect.KProperty;

/**
 * A single listener shared by every profile menu entry. The action index chooses the behaviour,
 * and every value above 14 falls to logout.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileScreen screen;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                // Taps only count while the remote easter-egg toggle is on. When it is off, taps
                // are not counted at all.
                if (Boolean.TRUE.equals(((RemoteConfigReader) ((RemoteConfigProvider) this.screen.featureTogglesLazy.getValue())).getBoolean(RemoteConfigKey.ANDROID_EASTER_EGG_ENABLED))) {
                    ProfileScreen profileScreen = this.screen;
                    int tapCount = profileScreen.refreshCounter + 1;
                    profileScreen.refreshCounter = tapCount;
                    // Easter egg opens on the seventh tap
                    if (tapCount == 7) {
                        profileScreen.refreshCounter = 0;
                        profileScreen.loadingState.setValue(Boolean.TRUE);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ProfileScreen profileScreen = this.screen;
                // Null means favorites opens with no extra argument.
                AppNavigationHost.openFavorites(((ScreenFlowAppNavigator) profileScreen.getNavigator()).screenFlow, null);
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_FAVORITES_CLICK_PROPS);
                return;
            }
            case 2: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ProfileScreen profileScreen = this.screen;
                ScreenNavigator screenNavigator = ((ScreenFlowAppNavigator) profileScreen.getNavigator()).screenFlow;
                screenNavigator.getClass();
                // 126 is the defaults bitmask telling the helper to use default values for the
                // skipped parameters. The same call shape is repeated below.
                ScreenNavigator.goToScreenWithDefaults$default(screenNavigator, new UserAlertListScreen(screenNavigator), null, false, 0, false, 126);
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_SEARCHES_CLICK_PROPS);
                return;
            }
            case 3: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ProfileScreen profileScreen = this.screen;
                ScreenNavigator screenNavigator = ((ScreenFlowAppNavigator) profileScreen.getNavigator()).screenFlow;
                screenNavigator.getClass();
                ScreenNavigator.goToScreenWithDefaults$default(screenNavigator, new SearchHistoryScreen(screenNavigator), null, false, 0, false, 126);
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_LAST_SEARCHES_CLICK_PROPS);
                return;
            }
            case 4: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ProfileScreen profileScreen = this.screen;
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.TEXT_EDIT_CLICK_PROPS);
                // This uses the screen's own navigator rather than the screenFlow used by the
                // other entries.
                ScreenNavigator screenNavigator = profileScreen.screenNavigator;
                ScreenNavigator.goToScreenWithDefaults$default(screenNavigator, new EditProfileScreen(screenNavigator), null, false, 0, false, 126);
                return;
            }
            case 5: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                // The tag identifies the dialog in the fragment manager.
                new AppThemeDialog().show(this.screen.hostActivity.getSupportFragmentManager(), "APP_THEME_DIALOG_TAG");
                return;
            }
            case 6: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ProfileScreen profileScreen = this.screen;
                ScreenNavigator screenNavigator = ((ScreenFlowAppNavigator) profileScreen.getNavigator()).screenFlow;
                screenNavigator.getClass();
                ScreenNavigator.goToScreenWithDefaults$default(screenNavigator, new InfoScreen(screenNavigator), null, false, 0, false, 126);
                return;
            }
            case 7: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                androidx.fragment.app.FragmentActivity activityContext = this.screen.hostActivity;
                // The store intent is only launched when canLaunch allows it. The click is tracked
                // either way.
                if (CacheKeys.canLaunch(activityContext)) {
                    UiHelpers.launchFromFragmentHost(activityContext, new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("market://details?id=com.example.classifieds"))));
                }
                ((WhPianoImpl) this.screen.getTrackingHandler()).trackClick(PianoPropertySets.RATE_CLICK_PROPS);
                return;
            }
            case 8: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ProfileScreen profileScreen = this.screen;
                // The jobs link opens in the browser only after the user confirms it in the
                // leave-app dialog.
                Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(ResourceUtils.getString(profileScreen, R.string.link_profile_jobs)));
                FragmentActivity activity = profileScreen.hostActivity;
                activity.getClass();
                ActivityResultState activityResultState = new ActivityResultState();
                // The action id and label tell the dialog which confirm action to show.
                activityResultState.actionId = R.id.ids_open_url_in_browser;
                activityResultState.textResId = R.string.general_open_in_browser;
                activityResultState.resultIntent = intent;
                LeaveAppDialog leaveAppDialog = new LeaveAppDialog();
                leaveAppDialog.putLeaveAppArguments(activityResultState);
                leaveAppDialog.show(activity.getSupportFragmentManager(), "LeaveAppDialog");
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.JOBS_CLICK_PROPS);
                return;
            }
            case 9: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ProfileScreen profileScreen = this.screen;
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_TRANSACTIONS_CLICK_PROPS);
                ScreenFlowAppNavigator navigator = (ScreenFlowAppNavigator) profileScreen.getNavigator();
                AppNavigationHost host = navigator.hostContext;
                ScreenNavigator screenNavigator = navigator.screenFlow;
                screenNavigator.getClass();
                ScreenNavigator.goToScreenWithDefaults$default(screenNavigator, new MyTransactionsOverviewScreen(screenNavigator), null, false, 0, false, 126);
                return;
            }
            case 10: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ScreenNavigator screenNavigator = this.screen.screenNavigator;
                BaseScreen editProfileScreen = new EditProfileScreen(screenNavigator);
                Bundle bundle = new Bundle();
                // The flag makes the edit-profile screen open the periodic data review form right
                // away.
                bundle.putBoolean("SHOULD_OPEN_PERIODIC_DATA_REVIEW_FORM", true);
                editProfileScreen.setArguments(bundle);
                ScreenNavigator.goToScreenWithDefaults$default(screenNavigator, editProfileScreen, null, false, 0, false, 126);
                return;
            }
            case 11: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ((WhPianoImpl) this.screen.getTrackingHandler()).trackClick(PianoPropertySets.MY_PERSONALIZATION_CLICK_PROPS);
                ScreenFlowAppNavigator navigator = (ScreenFlowAppNavigator) this.screen.getNavigator();
                // Navigation to personalization is routed through the navigation toggles instead
                // of navigating directly.
                navigator.navigationToggles.execute(new ConfigurationMergeFunction(navigator, 14));
                return;
            }
            case 12: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ProfileScreen profileScreen = this.screen;
                ScreenFlowAppNavigator navigator = (ScreenFlowAppNavigator) profileScreen.getNavigator();
                AppNavigationHost host = navigator.hostContext;
                ScreenNavigator screenNavigator = navigator.screenFlow;
                screenNavigator.getClass();
                // Queued on the host's pending actions, so the tenant profile opens when those
                // actions are processed.
                host.pendingActions.submit((Function1<Boolean, Unit>) isNewProfile -> { TenantProfilePreviewNavigationKt.openTenantProfile(isNewProfile, false, screenNavigator); return Unit.INSTANCE; });
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_TENANT_PROFILE_CLICK_PROPS);
                return;
            }
            case 13: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ScreenNavigator screenNavigator = this.screen.screenNavigator;
                BaseScreen editProfileScreen = new EditProfileScreen(screenNavigator);
                Bundle bundle = new Bundle();
                // The flag makes the edit-profile screen open the DAC7 form right away.
                bundle.putBoolean("SHOULD_OPEN_DAC7_FORM", true);
                editProfileScreen.setArguments(bundle);
                ScreenNavigator.goToScreenWithDefaults$default(screenNavigator, editProfileScreen, null, false, 0, false, 126);
                return;
            }
            case 14: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ProfileScreen profileScreen = this.screen;
                ((ScreenFlowAppNavigator) profileScreen.getNavigator()).goToMyAds();
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.MY_ADS_CLICK_PROPS);
                return;
            }
            default: {
                KProperty[] properties = ProfileScreen.$$delegatedProperties;
                ProfileScreen profileScreen = this.screen;
                // Logout asks for confirmation first. The dialog's ok button carries
                // R.id.button_ok, which the result handler matches on.
                BaseState2 baseState2 = new BaseState2();
                baseState2.dialogId = R.id.ids_logout;
                baseState2.titleResId = R.string.general_alert_dialog_title;
                baseState2.iconRes = R.string.ic_10_header_close;
                baseState2.style = DialogStyles.SAVE_DIALOG;
                DialogButton positiveButton = new DialogButton(0, 0, null, null, 15, null);
                positiveButton.setButtonId(R.id.button_ok);
                positiveButton.setTextId(R.string.ok);
                baseState2.positiveButton = positiveButton;
                StringFormatter.createDialog(baseState2).show(profileScreen.hostActivity.getSupportFragmentManager(), "MessageDialog");
                ((WhPianoImpl) profileScreen.getTrackingHandler()).trackClick(PianoPropertySets.LOGOUT_CLICK_PROPS);
                return;
            }
        }
    }

    public ProfileClickListener(ProfileScreen profileScreen, int action) {
        this.action = action;
        this.screen = profileScreen;
    }
}
