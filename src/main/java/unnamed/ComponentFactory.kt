/*
 * Builds dependency objects for an injection scope, and the integer kind fixed at construction
 * chooses which one. Each call resolves its inputs in one of two ways: from the scope by class,
 * with a named qualifier where PreferencesStore is needed, or by position from the injection
 * parameters. It then constructs one object and returns it as Any. Several kinds construct nothing
 * and return the instance bound under SearchNavigator. Kind 12 keeps one ManagerComponent in a
 * static cache shared across calls.
 */
package unnamed

import at.syrodor.MainActivity
import at.syrodor.app_update_helper.AppUpdateHelper
import at.syrodor.convenience.navigationtoggles.JobApplicationScreenToggle
import at.syrodor.convenience.navigationtoggles.PersonalizationToggle
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.convenience.platform.AppThemeHelper
import at.syrodor.convenience.platform.BrowserResolver
import at.syrodor.debug_settings.DebugManager
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.stores.impl.UserProfileStoreImpl
import at.syrodor.user_profile.profile.view.ProfileRedDotIndicatorImpl

/**
 * kind selects the branch of invoke on every call. Values 0 to 28 have their own branch, and any
 * other value, negative ones included, builds a JobApplicationScreenToggle.
 */
class ComponentFactory(val kind: Int) :
    Function2<DependencyScope, InjectionParameters, Any> {

    /**
     * Parameters are read by position, so callers must supply them in the order the chosen kind
     * reads them. A missing or mistyped element fails inside elementAt.
     */
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): Any {
        return when (kind) {
            0 -> {
                val pushStore: PushNotificationsStore = scope.get(null, null, PushNotificationsStore::class)
                // FireBasePushNotificationsImpl receives a ScopedProvider wrapping this same
                // scope, instead of a second dependency resolved now.
                val provider = ScopedProvider(scope, 0)
                FireBasePushNotificationsImpl(pushStore, provider)
            }
            1 -> {
                val application = AndroidScopeExtensions.androidApplication(scope)
                AppInfoProvider(application)
            }
            2 -> {
                val context = AndroidScopeExtensions.androidContext(scope)
                val appInfo: AppInfoProvider = scope.get(null, null, AppInfoProvider::class)
                val coroutineScope: AppCoroutineScope = scope.get(null, null, AppCoroutineScope::class)
                // PreferencesStore is always resolved through a NamedQualifier. Kinds 2, 4 and 17
                // and the fallback use "settings", while kinds 10 and 17 use "default".
                val settings: PreferencesStore = scope.get(null, NamedQualifier("settings"), PreferencesStore::class)
                DebugManager(context, appInfo, coroutineScope, settings)
            }
            3 -> {
                val gson: com.google.gson.a = scope.get(null, null, com.google.gson.a::class)
                JsonConverter(gson)
            }
            4 -> {
                val context = AndroidScopeExtensions.androidContext(scope)
                val settings: PreferencesStore = scope.get(null, NamedQualifier("settings"), PreferencesStore::class)
                DebugPreferences(settings, context)
            }
            5 -> {
                // Kinds 5 and 7 wrap a HostActivity taken from parameter 0, while kind 6 expects a
                // MainActivity at that position.
                val activity: HostActivity = parameters.elementAt(0, HostActivity::class)
                KeyboardHider(activity)
            }
            6 -> {
                val activity: MainActivity = parameters.elementAt(0, MainActivity::class)
                MainActivityDelegate(activity)
            }
            7 -> {
                val activity: HostActivity = parameters.elementAt(0, HostActivity::class)
                ActivityHelper(activity)
            }
            8 -> {
                val userState: UserStateRepository = scope.get(null, null, UserStateRepository::class)
                val userProfileStore: UserProfileStoreImpl = scope.get(null, null, UserProfileStoreImpl::class)
                val coroutineScope: AppCoroutineScope = scope.get(null, null, AppCoroutineScope::class)
                ProfileRedDotIndicatorImpl(userState, userProfileStore, coroutineScope)
            }
            9 -> {
                // The resolved ApplicationJob is cast to ApplicationJobImpl to reach its job. Any
                // other implementation makes this branch throw ClassCastException.
                val applicationJob = scope.get<ApplicationJob>(null, null, ApplicationJob::class) as ApplicationJobImpl
                val dispatcher = DispatcherRegistry.dispatcher
                val coroutineContext = DispatcherLoader.dispatcher + applicationJob.job
                AppCoroutineScope(coroutineContext)
            }
            10 -> {
                val preferences: PreferencesStore = scope.get(null, NamedQualifier("default"), PreferencesStore::class)
                AppThemeHelper(preferences)
            }
            11 -> { DebugLog() }
            12 -> {
                // Only the call that finds the cache empty uses its context to build the
                // component. Every later call reuses the cached component and ignores the context
                // it resolved here.
                val context = AndroidScopeExtensions.androidContext(scope)
                // The component is created once and shared through the cache
                val component = synchronized(ManagerComponentCache::class.java) {
                    var cached = ManagerComponentCache.instance
                    if (cached == null) {
                        val applicationContext = context.applicationContext
                        // applicationContext may be null, so the passed context serves as the
                        // fallback. Otherwise the module holds the application context rather than
                        // the one passed in.
                        val moduleContext = applicationContext ?: context
                        val module = ManagerModule(moduleContext, '\u0000')
                        cached = ManagerComponent(module)
                        ManagerComponentCache.instance = cached
                    }
                    // The branch does not return the component itself: its managerProvider is cast
                    // to ManagerProvider, and the value that provider yields is cast to
                    // UpdateManager.
                    cached
                }
                (component.managerProvider as ManagerProvider).get() as UpdateManager
            }
            13 -> {
                val activity: HostActivity = parameters.elementAt(0, HostActivity::class)
                // Kind 13 needs two parameters: the activity at position 0 and an Int at position
                // 1, which becomes AppUpdateHelper's second argument.
                val intParameter: Int = parameters.elementAt(1, Int::class)
                val updateStore: AppUpdateStore = scope.get(null, null, AppUpdateStore::class)
                val updateManager: UpdateManager = scope.get(null, null, UpdateManager::class)
                val coroutineScope: CoroutineScopeOwner = scope.get(null, null, AppCoroutineScope::class)
                AppUpdateHelper(activity, intParameter, updateStore, updateManager, coroutineScope)
            }
            14 -> {
                val context = AndroidScopeExtensions.androidContext(scope)
                val applicationContext = context.applicationContext
                // Kind 12 uses the same null fallback, so the binding gets the application context
                // whenever one exists.
                val bindingContext = applicationContext ?: context
                val binding = ServiceBinding(bindingContext)
                ServiceClient(binding)
            }
            // Kinds 15, 16, 18 to 24 and 26 to 28 construct nothing. Each returns the object bound
            // to SearchNavigator, with get's type argument naming the interface that kind exposes.
            15 -> { scope.get<SearchController>(null, null, SearchNavigator::class) }
            16 -> { scope.get<FavoriteFolderSelectionNavigator>(null, null, SearchNavigator::class) }
            17 -> {
                val coroutineScope: AppCoroutineScope = scope.get(null, null, AppCoroutineScope::class)
                val preferences: PreferencesStore = scope.get(null, NamedQualifier("default"), PreferencesStore::class)
                val featureFlags: FeatureFlagProvider = scope.get(null, null, FeatureFlagProvider::class)
                val settings: PreferencesStore = scope.get(null, NamedQualifier("settings"), PreferencesStore::class)
                val configuration: ConfigurationRepository = scope.get(null, null, ConfigurationRepository::class)
                // The argument order differs from the lookup order: configuration goes second and
                // the "default" preferences third.
                SearchListToggle(coroutineScope, configuration, preferences, featureFlags, settings)
            }
            18 -> { scope.get<MapViewNavigator>(null, null, SearchNavigator::class) }
            19 -> { scope.get<MarketplaceNavigator>(null, null, SearchNavigator::class) }
            20 -> { scope.get<SellNavigator>(null, null, SearchNavigator::class) }
            21 -> { scope.get<DeepLinkNavigator>(null, null, SearchNavigator::class) }
            22 -> { scope.get<PrestashopNavigator>(null, null, SearchNavigator::class) }
            23 -> { scope.get<ShareNavigator>(null, null, SearchNavigator::class) }
            24 -> { scope.get<KycErrorHandler>(null, null, SearchNavigator::class) }
            25 -> {
                // Only the ScreenFlowHost comes from the parameters, at position 0. It is the
                // fifth constructor argument, not the first.
                val screenFlowHost: ScreenFlowHost = parameters.elementAt(0, ScreenFlowHost::class)
                val screenFlowRegistry: ScreenFlowRegistry = scope.get(null, null, ScreenFlowRegistry::class)
                val coroutineScope: AppCoroutineScope = scope.get(null, null, AppCoroutineScope::class)
                val browserResolver: BrowserResolver = scope.get(null, null, BrowserResolver::class)
                val personalizationToggle: PersonalizationToggle = scope.get(null, null, PersonalizationToggle::class)
                val searchListToggle: SearchListToggle = scope.get(null, null, SearchListToggle::class)
                val navigationTracker: NavigationTracker = scope.get(null, null, NavigationTracker::class)
                val debugLog: DebugLog = scope.get(null, null, DebugLog::class)
                ScreenFlowAppNavigator(
                    screenFlowRegistry,
                    coroutineScope,
                    browserResolver,
                    personalizationToggle,
                    screenFlowHost,
                    searchListToggle,
                    navigationTracker,
                    debugLog
                )
            }
            26 -> { scope.get<LoadingPopupNavigator>(null, null, SearchNavigator::class) }
            27 -> { scope.get<PrebidNavigator>(null, null, SearchNavigator::class) }
            28 -> { scope.get<AppNavigator>(null, null, SearchNavigator::class) }
            else -> {
                // Kind 17 takes the same inputs, and this fallback differs only in omitting the
                // "default" preferences.
                val coroutineScope: AppCoroutineScope = scope.get(null, null, AppCoroutineScope::class)
                val configuration: ConfigurationRepository = scope.get(null, null, ConfigurationRepository::class)
                val featureFlags: FeatureFlagProvider = scope.get(null, null, FeatureFlagProvider::class)
                val settings: PreferencesStore = scope.get(null, NamedQualifier("settings"), PreferencesStore::class)
                JobApplicationScreenToggle(coroutineScope, configuration, featureFlags, settings)
            }
        }
    }
}
