/*
 * Routes the app's navigation requests onto a multi-stack screen flow held in screenFlow. Most
 * methods build a screen, put its input into a Bundle under a fixed key, pass that Bundle to
 * applyArguments and then call ScreenNavigator.goToScreenWithDefaults. Some first switch to a
 * bottom-navigation stack so the screen opens there. Deep links leave the flow as an Intent to
 * DeepEntryActivity, login goes to LoginActivity, and two actions run as coroutines on scope.
 * goToSearchList asks toggleLauncher which path to take, then either looks up a stored search url
 * or builds a SearchListData, posting the screen work to the UI thread.
 */
package at.syrodor.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import at.syrodor.ad_detail.BaseAdvertDetailScreen;
import at.syrodor.convenience.navigationtoggles.PersonalizationToggle;
import at.syrodor.convenience.navigationtoggles.SearchListToggle;
import at.syrodor.convenience.platform.BrowserResolver;
import at.syrodor.convenience_activity.SafeStartActivityExtensionsKt;
import at.syrodor.deeplink_entrypoints.ConversationEntry;
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint;
import at.syrodor.deeplink_entrypoints.EntryPoint;
import at.syrodor.deeplinking.DeepEntryActivity;
import at.syrodor.furbybottomnav.FurbyBottomNavBar;
import at.syrodor.models.search.SearchListData;
import at.syrodor.models.search.SearchListMode;
import at.syrodor.models.search.listconfig.SearchListScreenConfig;
import at.syrodor.models.search.CommonSearchSuggestionData;
import at.syrodor.multistackscreenflow.BackStackStrategy;
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity;
import at.syrodor.my.login.account_security.LoginActivity;
import unnamed.AdvertScreenModel;
import at.syrodor.search_list.JobsLegacySearchListScreen;
import at.syrodor.search_list.SearchListScreen;
import at.syrodor.search_list_new.SearchHostScreen;
import at.syrodor.myads.MyAdsScreen;
import at.syrodor.seller_profile.SellerProfileScreenPrivate;
import at.syrodor.seller_profile.SellerProfileScreenSeller;
import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen;
import at.syrodor.user_data_verification.VerificationHostScreen;

import unnamed.AdDetailParameters;
import unnamed.AdvertNavigator;
import unnamed.AdvertisementLogger;
import unnamed.AnalyticsClient;
import unnamed.AppNavigator;
import unnamed.BaseScreen;
import unnamed.CoroutineLauncher;
import unnamed.DebugLog;
import unnamed.DefaultHelperInstance;
import unnamed.DeepLinkNavigator;
import unnamed.JobsNavigator;
import unnamed.Navigator;
import unnamed.SellerProfileScreenModel;
import unnamed.NavigationDispatcher;
import unnamed.NavigationRepository;
import unnamed.ParcelableItem;
import unnamed.ResourceUtils;
import unnamed.ComposeOwner;
import unnamed.ScreenFlowListener;
import unnamed.ScreenNavigator;
import unnamed.SearchHistoryKoinFactory;
import unnamed.SearchHostKoinFactory;
import unnamed.TabNavigator;
import unnamed.ToggleNavigator;
import unnamed.VerificationKoinFactory;
import unnamed.VerificationNavigator;
import unnamed.VerticalSearchTarget;

import java.util.Collections;

import kotlin.Unit;

public final class ScreenFlowAppNavigator implements AdvertNavigator, TabNavigator, AdDetailParameters, JobsNavigator, SearchHostKoinFactory, ToggleNavigator, SearchHistoryKoinFactory, DeepLinkNavigator, Navigator, VerificationNavigator, VerificationKoinFactory, AppNavigator, ScreenFlowListener {

    public final NavigationDispatcher hostContext;
    /**
     * goToSearchList and applyTab also cast this to Activity, and finishCurrentAndStartStack casts
     * it to MultiStackScreenFlowActivity, so those calls throw ClassCastException unless the
     * navigator passed in is such an activity.
     */
    public final ScreenNavigator screenFlow;
    public final BrowserResolver platform;
    public final AdvertisementLogger router;
    /**
     * Consulted only by goToSearchList, whose new-list path shows nothing when buildSearchUrl
     * returns null.
     */
    public final NavigationRepository sessionStore;
    /**
     * Its onSearchListToggleState callback decides between the SearchHostScreen path and the
     * legacy list screens in goToSearchList.
     */
    public final SearchListToggle toggleLauncher;
    public final PersonalizationToggle navigationToggles;
    /**
     * Coroutine scope for goToCustomTab and goToJobsAdInsertion; both pass EmptyCoroutineContext,
     * so the launched work takes its context from this scope alone.
     */
    public final AnalyticsClient scope;

    public final DefaultHelperInstance pendingState;

    public ScreenFlowAppNavigator(NavigationDispatcher hostContext, AnalyticsClient scope, BrowserResolver platform, PersonalizationToggle navigationToggles, ScreenNavigator screenFlow, SearchListToggle toggleLauncher, NavigationRepository sessionStore, DebugLog debugLog) {
        // Throws NullPointerException for a null screenFlow before any field is assigned; the
        // other arguments are stored without a check.
        screenFlow.getClass();
        this.hostContext = hostContext;
        this.scope = scope;
        this.platform = platform;
        this.navigationToggles = navigationToggles;
        this.screenFlow = screenFlow;
        this.toggleLauncher = toggleLauncher;
        this.sessionStore = sessionStore;
        // Each navigator gets its own AdvertisementLogger wrapping debugLog, which getRouter
        // returns.
        this.router = new AdvertisementLogger(debugLog);
        this.pendingState = new DefaultHelperInstance();
    }

    @Override
    public ScreenNavigator getScreenFlow() {
        return screenFlow;
    }

    @Override
    public AdvertisementLogger getRouter() {
        return router;
    }

    /**
     * Returns at once; the tab is opened by ScreenFlowAppNavigatorGoToCustomTab.goToCustomTab
     * inside a coroutine scheduled on scope with CoroutineStart.DEFAULT, and url is not checked
     * here.
     */
    public final void goToCustomTab(String url) {
        kotlin.jvm.functions.Function2 block = (scope, continuation) -> ScreenFlowAppNavigatorGoToCustomTab.goToCustomTab(this, url, (kotlin.coroutines.Continuation) continuation);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    public final void goToJobsAdInsertion(Activity sourceView, String target) {
        // Null check on the caller's thread, so a null target fails here with NullPointerException
        // rather than inside the launched coroutine; sourceView is passed on unchecked.
        target.getClass();
        kotlin.jvm.functions.Function2 block = (scope, continuation) -> ScreenFlowAppNavigatorGoToJobsAdInsertion.goToJobsAdInsertion(this, sourceView, target, (kotlin.coroutines.Continuation) continuation);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * Switches to the stack at the ordinal of PROFILE in the bottom navigation enum first, and
     * only then pushes a MyAdsScreen, passing null where the other pushes pass
     * BackStackStrategy.PUT.
     */
    public final void goToMyAds() {
        ScreenNavigator navigator = this.screenFlow;
        navigator.getClass();
        ScreenNavigator.switchToStackWithDefaults(navigator, FurbyBottomNavBar.Nav.PROFILE.ordinal());
        BaseScreen myAdsScreen = new MyAdsScreen(navigator);
        Bundle bundle = new Bundle();
        // An explicit null under EXTRA_DEEPLINK_ACTION gives the screen no deep-link action to
        // perform.
        bundle.putParcelable("EXTRA_DEEPLINK_ACTION", null);
        myAdsScreen.applyArguments(bundle);
        ScreenNavigator.goToScreenWithDefaults(navigator, myAdsScreen, null, false, 0, false, 126);
    }

    /**
     * Delegates to ResourceUtils.showVerificationScreen with this navigator's screenFlow and the
     * caller's arguments unchanged.
     */
    public final void goToVerification(ParcelableItem phoneNumberArguments) {
        ScreenNavigator navigator = this.screenFlow;
        navigator.getClass();
        int defaultId = VerificationHostScreen.DEFAULT_ID;
        ResourceUtils.INSTANCE.showVerificationScreen(navigator, phoneNumberArguments);
    }

    /**
     * query and config are null-checked up front, and index goes both to the toggle and to
     * whichever path runs. Navigation happens only inside the toggle callback, with screen
     * creation posted through runOnUiThread, so it may complete after this method returns.
     */
    public final void goToSearchList(String query, int index, SearchListScreenConfig.Config config) {
        query.getClass();
        config.getClass();
        ScreenNavigator navigator = this.screenFlow;
        this.toggleLauncher.onSearchListToggleState(index, useNewSearchList -> {
            // True means reuse a search list already stored for this page and url; if the lookup
            // finds none, nothing is shown.
            if (useNewSearchList) {
                // A null url ends the callback without any navigation.
                String targetSearchListData = this.sessionStore.buildSearchUrl(index, query);
                if (targetSearchListData != null) {
                    // The index and the url found for it travel together as one SearchList target
                    // under SEARCH_HOST_ARGUMENTS_KEY.
                    VerticalSearchTarget target = new VerticalSearchTarget.SearchList(index, targetSearchListData);
                    ((Activity) navigator).runOnUiThread(() -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("SEARCH_HOST_ARGUMENTS_KEY", target);
                        BaseScreen screen = new SearchHostScreen(navigator);
                        screen.applyArguments(bundle);
                        ScreenNavigator.goToScreenWithDefaults(navigator, screen, BackStackStrategy.PUT, false, 0, false, 124);
                    });
                }
            } else {
                // Only query, config, MODE_LIST and index are set; every other field is null or
                // false.
                SearchListData target = new SearchListData(query, null, null, config, null, null, null, null, SearchListMode.MODE_LIST, false, false, false, null, index, false, false);
                ((Activity) navigator).runOnUiThread(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SEARCHLIST_DATA", target);
                    // Vertical id 1 opens the jobs list, every other vertical the common one.
                    BaseScreen screen;
                    if (target.getVerticalId() == 1) {
                        // Unlike showSearchList, this path always stores a null suggestion for the
                        // jobs screen.
                        bundle.putParcelable("BUNDLE_JOBS_SEARCH_SUGGESTION_DATA", null);
                        screen = new JobsLegacySearchListScreen(navigator);
                    } else {
                        screen = new SearchListScreen(navigator);
                    }
                    screen.applyArguments(bundle);
                    ScreenNavigator.goToScreenWithDefaults(navigator, screen, BackStackStrategy.PUT, false, 0, false, 124);
                });
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void openTab(long adId, String imageUrl) {
        // Only the id and the image are known here; the detail screen loads the rest.
        AdvertScreenModel model = new AdvertScreenModel(null, String.valueOf(adId), null, null, imageUrl, null, null, false, AdvertScreenModel.CONVERSATION_BUTTON_START);
        // adId becomes its decimal string, so 42 opens the detail for "42"; the model sets the
        // conversation button to CONVERSATION_BUTTON_START.
        BaseAdvertDetailScreen.Companion.startAdvertScreen(this.screenFlow, model);
    }

    @Override
    public void applyTab(String conversationId, String title) {
        // The conversation opens through its deep link entry, inside the current stacks.
        startDeepLink((Activity) this.screenFlow, new DeepLinkingEntryPoint(EntryPoint.CONVERSATION, new ConversationEntry(conversationId), null, Collections.emptyList(), false, null));
    }

    @Override
    public void finishCurrentAndStartStack() {
        // Switching to the current stack pops it down to a fresh root screen.
        MultiStackScreenFlowActivity activity = (MultiStackScreenFlowActivity) this.screenFlow;
        // The stack id comes from the activity's back stack manager, so the switch always targets
        // the stack already in front.
        ScreenNavigator.switchToStackWithDefaults(this.screenFlow, activity.getBackStackManager().getCurrentStackId());
    }

    /**
     * Defaults to no suggestion and BackStackStrategy.PUT, and stays on whatever stack is current,
     * unlike openSearch.
     */
    @Override
    public void openList(ScreenNavigator screenFlow, SearchListData data) {
        openList(screenFlow, data, null, BackStackStrategy.PUT);
    }

    @Override
    public void openList(ScreenNavigator screenFlow, SearchListData data, CommonSearchSuggestionData suggestion, BackStackStrategy strategy) {
        showSearchList(screenFlow, data, suggestion, strategy);
    }

    /**
     * Same defaults as the short openList, but the long overload takes strategy before suggestion
     * and first switches to the search tab's stack.
     */
    @Override
    public void openSearch(ScreenNavigator screenFlow, SearchListData data) {
        openSearch(screenFlow, data, BackStackStrategy.PUT, null);
    }

    @Override
    public void openSearch(ScreenNavigator screenFlow, SearchListData data, BackStackStrategy strategy, CommonSearchSuggestionData suggestion) {
        // The list is pushed only after switching to the SEARCH stack; openList skips this step.
        ScreenNavigator.switchToStackWithDefaults(screenFlow, FurbyBottomNavBar.Nav.SEARCH.ordinal());
        showSearchList(screenFlow, data, suggestion, strategy);
    }

    @Override
    public void openAlert(ScreenNavigator screenFlow, ComposeOwner alertModel) {
        // Pushes onto the screenFlow argument, not this.screenFlow, with alertModel under
        // BUNDLE_USER_ALERT_DETAIL_SCREEN_MODEL and strategy PUT.
        BaseScreen screen = new UserAlertDetailScreen(screenFlow);
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_USER_ALERT_DETAIL_SCREEN_MODEL", alertModel);
        screen.applyArguments(bundle);
        ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, BackStackStrategy.PUT, false, 0, false, 124);
    }

    /**
     * model.isPrivate() picks SellerProfileScreenPrivate when true and SellerProfileScreenSeller
     * otherwise; either is pushed with PUT on the caller's screenFlow.
     */
    @Override
    public void openSellerProfile(ScreenNavigator screenFlow, SellerProfileScreenModel model) {
        // The model goes to the screen under its SELLER_PROFILE_MODEL argument.
        BaseScreen screen = model.isPrivate() ? new SellerProfileScreenPrivate(screenFlow) : new SellerProfileScreenSeller(screenFlow);
        Bundle bundle = new Bundle();
        bundle.putParcelable("SELLER_PROFILE_MODEL", model);
        screen.applyArguments(bundle);
        ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, BackStackStrategy.PUT, false, 0, false, 124);
    }

    @Override
    public void openLoginForResultWithAlertLink(Activity activity, int requestCode, Bundle bundle) {
        // Forwards activity, requestCode and bundle unchanged to
        // LoginActivity.Companion.startForResult.
        LoginActivity.Companion.startForResult(activity, requestCode, bundle);
    }

    @Override
    public void startDeepLink(Activity activity, DeepLinkingEntryPoint entryPoint) {
        // Passes null flags, so the Intent carries no extra flags.
        startDeepLinkFromContext(activity, entryPoint, null);
    }

    @Override
    public void startDeepLinkFromContext(Context context, DeepLinkingEntryPoint deepLinkingEntryPoint, Integer flags) {
        // DeepEntryActivity reads the entry point from a nested bundle under these two keys.
        Intent intent = new Intent(context, DeepEntryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("deepLinkingEntryPoint", deepLinkingEntryPoint);
        intent.putExtra("deepLinkingEntryPointBundle", bundle);
        // With null flags the Intent keeps its default flags; starting from a non-Activity Context
        // generally needs Intent.FLAG_ACTIVITY_NEW_TASK passed here.
        if (flags != null) {
            intent.addFlags(flags);
        }
        SafeStartActivityExtensionsKt.safeStartActivity(context, intent);
    }

    /**
     * Shared by both openList and openSearch overloads: the caller's strategy goes straight to
     * goToScreenWithDefaults, and the suggestion reaches only the jobs screen.
     */
    private void showSearchList(ScreenNavigator navigator, SearchListData target, CommonSearchSuggestionData suggestion, BackStackStrategy strategy) {
        // Vertical id 1 opens the jobs list, every other vertical the common one.
        Bundle bundle = new Bundle();
        bundle.putParcelable("SEARCHLIST_DATA", target);
        BaseScreen screen;
        if (target.getVerticalId() == 1) {
            bundle.putParcelable("BUNDLE_JOBS_SEARCH_SUGGESTION_DATA", suggestion);
            screen = new JobsLegacySearchListScreen(navigator);
        } else {
            screen = new SearchListScreen(navigator);
        }
        screen.applyArguments(bundle);
        ScreenNavigator.goToScreenWithDefaults(navigator, screen, strategy, false, 0, false, 124);
    }
}
