/*
 * Builds dependency objects, one kind per instance, chosen by the factoryIndex fixed at
 * construction. invoke takes the DependencyScope passed as its first argument, resolves each
 * constructor argument from it by type and sometimes by qualifier, and returns the new object as
 * Any. All resolution happens while invoke runs, so every binding a branch asks for must already
 * be available in the scope. The low indices build tracking and vendor components. Most indices
 * from 12 up build network use cases that share the same seven dependencies and differ only in
 * class and a trailing Boolean.
 */
package unnamed

import at.syrodor.ErrorResponseHandlerType
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.stores.impl.WelredorRandomUserGroupStore
import at.syrodor.debug_settings.DebugManager
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.deepEntry.DeepEntryUserAlertUseCase
import at.syrodor.network_usecases.interceptor.LocalhostRewriteInterceptor
import at.syrodor.tracking.adjust.WhAdjustImpl
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.consent_management.AdvertisingIdFetcher
import at.syrodor.tracking.helper.DaParametersInjectorImpl
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.piano.WhPianoImpl
import at.syrodor.tracking.segment.WhSegmentImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ServiceFactory2(@JvmField val factoryIndex: Int) : Function2<Any?, Any?, Any> {
    /**
     * Every branch except 9 constructs a new object on each call, so one factory instance never
     * returns the same object twice. Whether callers get shared instances depends on how the scope
     * stores what this returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Index 9 is handed an arbitrary value instead of a dependency scope.
        if (factoryIndex == 9) {
            // This runs before the cast below, so for index 9 p1 may be any value, null included,
            // and is passed through untouched.
            MiscUiHelpers.instance.invoke(p1)
            // The declared return type is non-null Any, so Unit stands in as the result of this
            // side-effect-only branch.
            return Unit
        }
        // For every index other than 9, p1 must be a DependencyScope. Anything else, null
        // included, makes this cast throw before any object is built.
        val scope = p1 as DependencyScope
        // There is no branch for 9 here because that case has already returned. The else branch
        // covers every remaining index.
        return when (factoryIndex) {
            // Among the eight arguments, only the DataSource2 is resolved with a qualifier. "push"
            // selects one binding among several DataSource2 bindings; index 6 asks for the
            // "default" and "settings" ones.
            0 -> WhBrazeImpl(
                scope.resolve(
                    qualifier = DispatcherRef("push"),
                    type = DataSource2::class,
                ),
                scope.resolve(type = BrazeWrapperContract::class),
                requireApplication(scope),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = FireBasePushNotificationsImpl::class),
                scope.resolve(type = AnalyticsClient::class),
                scope.resolve(type = RemoteConfigProvider::class),
                scope.resolve(type = ScopeContexts::class),
            )

            // The tracker list keeps this order: WhWelredorImpl, WhBrazeImpl,
            // BrazeTrackerProvider, then WhAdjustImpl. Each of the four is resolved from the scope
            // when this runs, so building index 1 fails unless all four types can be supplied.
            // Reordering the list changes the order TrackingStoreGroup receives them in.
            1 -> TrackingStoreGroup(
                scope.resolve(type = ConsentProvider::class),
                listOf(
                    scope.resolve(
                        type = WhWelredorImpl::class
                    ),
                    scope.resolve(
                        type = WhBrazeImpl::class
                    ),
                    scope.resolve(
                        type = BrazeTrackerProvider::class
                    ),
                    scope.resolve(
                        type = WhAdjustImpl::class
                    ),
                ),
            )

            // Resolves WhWelredorImpl and BrazeTrackerProvider from the same scope as index 1, so
            // both consumers see whatever instances the scope hands out for those types.
            2 -> DaParametersInjectorImpl(
                requireContext(scope),
                scope.resolve(type = WhWelredorImpl::class),
                scope.resolve(type = UserProfileRepository::class),
                scope.resolve(type = WelredorRandomUserGroupStore::class),
                scope.resolve(type = CachedCredentials::class),
                scope.resolve(type = ConsentProvider::class),
                scope.resolve(type = BrazeTrackerProvider::class),
            )

            // This needs only the cached credentials and the context. The credentials come before
            // the context in the argument order, unlike index 2, which passes the context first.
            3 -> AdvertisingIdFetcher(
                scope.resolve(type = CachedCredentials::class),
                requireContext(scope),
            )

            // The vendor list comes as JSON from remote config; missing or empty means no vendors.
            4 -> BrazeTrackerProvider(
                (scope.resolve<RemoteConfigReader>(type = RemoteConfigProvider::class)
                    .getString(key = RemoteConfigKey.ANDROID_VENDORS_LIST)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { Gson().fromJson<List<String?>>(it, object : TypeToken<List<String?>>() {}.type)!! }
                    ?: emptyList()),
            )

            // This is the only tracker here built from DebugManager together with
            // RemoteConfigProvider, CredentialStore and AnalyticsClient. The application is passed
            // first, as in indices 0 and 6.
            5 -> WhPianoImpl(
                requireApplication(scope),
                scope.resolve(type = DebugManager::class),
                scope.resolve(type = RemoteConfigProvider::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = AnalyticsClient::class),
            )

            // This takes eleven arguments. The two DataSource2 arguments share a type and differ
            // only by qualifier, "default" then "settings". Swapping their positions would still
            // compile but would hand WhSegmentImpl the wrong source for each parameter.
            6 -> WhSegmentImpl(
                requireApplication(scope),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = RemoteConfigProvider::class),
                scope.resolve(type = ConsentProvider::class),
                scope.resolve(type = StoryblokConfig::class),
                scope.resolve(type = AnalyticsClient::class),
                scope.resolve(type = NetworkInitialDataSyncServiceImpl::class),
                scope.resolve(type = DeviceInfoProvider::class),
                scope.resolve(
                    qualifier = DispatcherRef("default"),
                    type = DataSource2::class,
                ),
                scope.resolve(
                    qualifier = DispatcherRef("settings"),
                    type = DataSource2::class,
                ),
                scope.resolve(type = DebugManager::class),
            )

            // This depends only on the context, so it can be built without resolving anything else
            // from the scope.
            7 -> BrazeWrapper(
                requireContext(scope),
            )

            // This has no dependencies, so the scope is cast here but never read.
            8 -> BrazePropertiesBuilder()
            // Only the StoryblokConfig is resolved. Index 6 also resolves it, so both read
            // whatever instance the scope supplies for that type.
            10 -> LocalhostRewriteInterceptor(
                scope.resolve(type = StoryblokConfig::class),
            )

            // This takes the same seven dependencies as the use cases below, in the same order.
            // The difference is that the context is inserted fourth, and there is no trailing
            // Boolean.
            11 -> PdfToPicturesConverter(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                requireContext(scope),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
            )

            // This is the shared shape for indices 12 to 19 and 21 to 29 and above. ModelWrapper,
            // Gson, ErrorHandler3, IadCookieImpl, AdDetailConfig, CredentialStore and a List are
            // passed in that order, then a Boolean literal. List is resolved by its raw class
            // alone, with no qualifier and no element type. This one passes true.
            12 -> SimpleNetworkUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                true,
            )

            // The Boolean here is true, as in indices 12, 16, 17, 19, 22, 27 and the else branch.
            13 -> DeepEntryUserAlertUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                true,
            )

            // The Boolean here is false, as in indices 15, 18, 21, 23 to 26 and 28. Those are the
            // only places the flag differs among the use cases that share the seven-argument
            // shape.
            14 -> FavoriteToggleUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                false,
            )

            // This takes the same dependencies as index 14 with the same false flag.
            15 -> BulkDeleteFavoritesUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                false,
            )

            // This passes true, while the folder update at index 18 passes false, even though both
            // are built from identical dependencies.
            16 -> AdvertFolderCreateUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                true,
            )

            // This takes the shared dependencies with a true flag.
            17 -> AdvertFolderFetcher(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                true,
            )

            // This takes the shared dependencies with a false flag.
            18 -> AdvertFolderUpdateUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                false,
            )

            // This takes the shared dependencies with a true flag.
            19 -> FetchAdvertFoldersUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                true,
            )

            // This returns a three-element List rather than a single object. Each
            // ThrowingPredicate is resolved under a qualifier made from an
            // ErrorResponseHandlerType string. The list keeps the order APP_TOKEN, ACCESS_TOKEN,
            // UNAUTHORIZED_WITH_ACTION, so anyone consuming the list sees them in that order. Each
            // of the three qualifiers needs its own binding in the scope.
            20 -> listOf(
                scope.resolve<ThrowingPredicate>(
                    qualifier = ErrorResponseHandlerType.APP_TOKEN.getString().toQualifier(),
                    type = ThrowingPredicate::class,
                ),
                scope.resolve<ThrowingPredicate>(
                    qualifier = ErrorResponseHandlerType.ACCESS_TOKEN.getString().toQualifier(),
                    type = ThrowingPredicate::class,
                ),
                scope.resolve<ThrowingPredicate>(
                    qualifier = ErrorResponseHandlerType.UNAUTHORIZED_WITH_ACTION.getString().toQualifier(),
                    type = ThrowingPredicate::class,
                ),
            )

            // This takes the shared dependencies with a false flag.
            21 -> FlagNetworkUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                false,
            )

            // This takes the shared dependencies with a true flag.
            22 -> RetryNetworkUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                true,
            )

            // This takes the shared dependencies with a false flag.
            23 -> FavoriteAdsFetchUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                false,
            )

            // This takes the shared dependencies with a false flag.
            24 -> NetworkEntryUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                false,
            )

            // This takes the shared dependencies with a false flag.
            25 -> UnsupportedRequestUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                false,
            )

            // This takes the shared dependencies with a false flag.
            26 -> JobsUnsaveAdApi(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                false,
            )

            // This takes the shared dependencies with a true flag.
            27 -> JobsAdvertFolderLoader(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                true,
            )

            // This is the last explicit index and passes false. Any higher or negative index then
            // falls to the NetworkFetcher below, which passes true.
            28 -> NetworkRequestUseCase(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                false,
            )

            else -> NetworkFetcher(
                scope.resolve(type = ModelWrapper::class),
                scope.resolve(type = Gson::class),
                scope.resolve(type = ErrorHandler3::class),
                scope.resolve(type = IadCookieImpl::class),
                scope.resolve(type = AdDetailConfig::class),
                scope.resolve(type = CredentialStore::class),
                scope.resolve(type = List::class),
                true,
            )
        }
    }
}
