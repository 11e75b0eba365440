/*
 * Builds one of many dependency objects from a lookup scope and call parameters, with the recipe
 * chosen by the integer kind fixed at construction, so one class serves as the creation callback
 * for many definitions. Most kinds cast scope to DependencyScope and resolve collaborators through
 * get with a class key. View-model kinds also cast params to ParametersHolder to read values the
 * caller supplied. Kind 23 instead treats scope as a CharSequence and params as an index. Any kind
 * outside 0 to 28 reaches the else branch. A scope or params of the wrong type makes the cast
 * throw before anything is built.
 */
package unnamed

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel
import at.syrodor.aza_new.bundleinfo.BundleInfoViewModel
import at.syrodor.aza_new.imagesource.AdInsertionImageSourceViewModel
import at.syrodor.aza_new.search.AdInsertionSearchAustriaLocationViewModel
import at.syrodor.aza_new.selection.multi.AdInsertionMultiSelectViewModel
import at.syrodor.aza_new.selection.single.AdInsertionSingleSelectViewModel
import at.syrodor.convenience.navigationtoggles.AdDetailToggle
import at.syrodor.convenience.navigationtoggles.DeleteReasonsScreenToggle
import at.syrodor.convenience.navigationtoggles.PersonalizationDetailScreenToggle
import at.syrodor.convenience.navigationtoggles.PersonalizationToggle
import at.syrodor.convenience.navigationtoggles.SellerProfileToggle
import at.syrodor.convenience.navigationtoggles.SoldReasonsScreenToggle
import at.syrodor.convenience.navigationtoggles.UserDataVerificationToggle
import at.syrodor.tenant_profile_new.navigation.TenantProfileToggle
import org.koin.core.error.DefinitionParameterException

// Shared factory for several dependency definitions; `kind` selects which one is built.
class DefinitionFactory(@JvmField val kind: Int) : Function2<Any?, Any?, Any> {
    /**
     * The return type is Any because each branch yields a different type, so the caller must cast
     * the result to what its definition expects; for example, kind 14 returns an AdDetailToggle
     * and kind 23 returns a Char.
     */
    override fun invoke(scope: Any?, params: Any?): Any {
        return when (kind) {
            0 -> {
                // Kinds 0–5, 7 and 16–22 share this shape: they resolve NavigationHandler and cast
                // it to another interface, so the resolved object must implement that interface or
                // the cast throws ClassCastException.
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as SearchRouter
            }
            1 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as DeepLinkHandler
            }
            2 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as SearchPreferences
            }
            3 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as SearchHistoryStore
            }
            4 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as SearchResultsCache
            }
            5 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as FilterProvider
            }
            6 -> {
                val factory = scope as DependencyScope
                // Kinds 6, 9–13 and 15 resolve the same four collaborators in differing order.
                // They pass them to the constructor in one fixed order: analytics, appConfig,
                // remoteConfig, settings.
                val analytics = factory.get(null, null, AnalyticsClient::class) as AnalyticsClient
                val remoteConfig = factory.get(null, null, RemoteConfigProvider::class) as RemoteConfigProvider
                // The settings store is requested with DispatcherRef("settings") as the second
                // argument, while every other lookup in this kind passes null in that position.
                val settings = factory.get(null, DispatcherRef("settings"), PreferencesStore::class) as PreferencesStore
                val appConfig = factory.get(null, null, AppConfig::class) as AppConfig
                UserDataVerificationToggle(
                    analytics,
                    appConfig,
                    remoteConfig,
                    settings,
                )
            }
            7 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as SearchPresenter
            }
            8 -> {
                // Kind 8 uses neither scope nor params, so each invocation of this kind creates a
                // new SearchSessionTracker.
                SearchSessionTracker()
            }
            9 -> {
                val factory = scope as DependencyScope
                val analytics = factory.get(null, null, AnalyticsClient::class) as AnalyticsClient
                val appConfig = factory.get(null, null, AppConfig::class) as AppConfig
                val remoteConfig = factory.get(null, null, RemoteConfigProvider::class) as RemoteConfigProvider
                val settings = factory.get(null, DispatcherRef("settings"), PreferencesStore::class) as PreferencesStore
                DeleteReasonsScreenToggle(
                    analytics,
                    appConfig,
                    remoteConfig,
                    settings,
                )
            }
            10 -> {
                val factory = scope as DependencyScope
                val analytics = factory.get(null, null, AnalyticsClient::class) as AnalyticsClient
                val appConfig = factory.get(null, null, AppConfig::class) as AppConfig
                val remoteConfig = factory.get(null, null, RemoteConfigProvider::class) as RemoteConfigProvider
                val settings = factory.get(null, DispatcherRef("settings"), PreferencesStore::class) as PreferencesStore
                SoldReasonsScreenToggle(
                    analytics,
                    appConfig,
                    remoteConfig,
                    settings,
                )
            }
            11 -> {
                val factory = scope as DependencyScope
                val analytics = factory.get(null, null, AnalyticsClient::class) as AnalyticsClient
                val appConfig = factory.get(null, null, AppConfig::class) as AppConfig
                val remoteConfig = factory.get(null, null, RemoteConfigProvider::class) as RemoteConfigProvider
                val settings = factory.get(null, DispatcherRef("settings"), PreferencesStore::class) as PreferencesStore
                PersonalizationDetailScreenToggle(
                    analytics,
                    appConfig,
                    remoteConfig,
                    settings,
                )
            }
            12 -> {
                val factory = scope as DependencyScope
                val analytics = factory.get(null, null, AnalyticsClient::class) as AnalyticsClient
                val remoteConfig = factory.get(null, null, RemoteConfigProvider::class) as RemoteConfigProvider
                val settings = factory.get(null, DispatcherRef("settings"), PreferencesStore::class) as PreferencesStore
                val appConfig = factory.get(null, null, AppConfig::class) as AppConfig
                PersonalizationToggle(
                    analytics,
                    appConfig,
                    remoteConfig,
                    settings,
                )
            }
            13 -> {
                val factory = scope as DependencyScope
                val analytics = factory.get(null, null, AnalyticsClient::class) as AnalyticsClient
                val appConfig = factory.get(null, null, AppConfig::class) as AppConfig
                // Kind 13 is the only toggle that also takes a PreferencesStore requested with
                // DispatcherRef("default"). It is passed third, between appConfig and
                // remoteConfig.
                val defaults = factory.get(null, DispatcherRef("default"), PreferencesStore::class) as PreferencesStore
                val remoteConfig = factory.get(null, null, RemoteConfigProvider::class) as RemoteConfigProvider
                val settings = factory.get(null, DispatcherRef("settings"), PreferencesStore::class) as PreferencesStore
                SellerProfileToggle(
                    analytics,
                    appConfig,
                    defaults,
                    remoteConfig,
                    settings,
                )
            }
            14 -> {
                val factory = scope as DependencyScope
                // Kind 14 resolves no RemoteConfigProvider, so its toggle receives only analytics,
                // appConfig and the settings store.
                val analytics = factory.get(null, null, AnalyticsClient::class) as AnalyticsClient
                val appConfig = factory.get(null, null, AppConfig::class) as AppConfig
                val settings = factory.get(null, DispatcherRef("settings"), PreferencesStore::class) as PreferencesStore
                AdDetailToggle(
                    analytics,
                    appConfig,
                    settings,
                )
            }
            15 -> {
                val factory = scope as DependencyScope
                val analytics = factory.get(null, null, AnalyticsClient::class) as AnalyticsClient
                val remoteConfig = factory.get(null, null, RemoteConfigProvider::class) as RemoteConfigProvider
                val settings = factory.get(null, DispatcherRef("settings"), PreferencesStore::class) as PreferencesStore
                val appConfig = factory.get(null, null, AppConfig::class) as AppConfig
                TenantProfileToggle(
                    analytics,
                    appConfig,
                    remoteConfig,
                    settings,
                )
            }
            16 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as SearchAnalytics
            }
            17 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as LocationResolver
            }
            18 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as AdvertDetailNavigator
            }
            19 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as SearchConfig
            }
            20 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as SuggestionProvider
            }
            21 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as SearchListNavigationProvider
            }
            22 -> {
                val factory = scope as DependencyScope
                factory.get(null, null, NavigationHandler::class) as NavigatorHolder
            }
            23 -> {
                // Kind 23 does no dependency lookup. Scope must be a CharSequence and params a
                // boxed Int, and the result is the Char at that index. For example, "abc" with 1
                // yields 'b', and an index outside 0 until length throws
                // IndexOutOfBoundsException.
                val sequence = scope as CharSequence
                val index = params as Int
                sequence[index]
            }
            24 -> {
                val factory = scope as DependencyScope
                val parameters = params as ParametersHolder
                // Kind 24 resolves fifteen collaborators from the scope and takes one value from
                // params.
                val testDataSource = factory.get(null, null, TestDataSource::class) as TestDataSource
                val tracker = factory.get(null, null, AdInsertionTracker::class) as AdInsertionTracker
                val messageSupplier = factory.get(null, null, MessageSupplier::class) as MessageSupplier
                val errorMapper = factory.get(null, null, NetworkErrorMapper::class) as NetworkErrorMapper
                val repository = factory.get(null, null, AdInsertionRepositoryBase::class) as AdInsertionRepositoryBase
                val view = factory.get(null, null, AdInsertionView::class) as AdInsertionView
                // initialArguments is optional: getOrNull yields null when the caller passed none,
                // and the view model receives that null instead of the build failing.
                val initialArguments =
                    parameters.getOrNull(AdInsertionInitialArguments::class) as AdInsertionInitialArguments?
                val appConfig = factory.get(null, null, AppConfig::class) as AppConfig
                // scopeContexts is resolved here but passed last to the constructor, because the
                // arguments follow AdInsertionPageViewModel's parameter order, not the lookup
                // order.
                val scopeContexts = factory.get(null, null, ScopeContexts::class) as ScopeContexts
                val imageLoader = factory.get(null, null, ImageLoader2::class) as ImageLoader2
                val dependencyMatcher = factory.get(null, null, DependencyMatcher::class) as DependencyMatcher
                val validator = factory.get(null, null, AdInsertionValidator::class) as AdInsertionValidator
                val stateHandle = factory.get(null, null, AdInsertionStateHandle::class) as AdInsertionStateHandle
                val imageUploader = factory.get(null, null, ImageUploader::class) as ImageUploader
                val historyLoader = factory.get(null, null, SearchHistoryLoader::class) as SearchHistoryLoader
                val router = factory.get(null, null, AdInsertionRouter::class) as AdInsertionRouter
                AdInsertionPageViewModel(
                    testDataSource,
                    tracker,
                    messageSupplier,
                    errorMapper,
                    repository,
                    view,
                    initialArguments,
                    appConfig,
                    imageLoader,
                    dependencyMatcher,
                    validator,
                    stateHandle,
                    imageUploader,
                    historyLoader,
                    router,
                    scopeContexts,
                )
            }
            25 -> {
                val factory = scope as DependencyScope
                val parameters = params as ParametersHolder
                val repository = factory.get(null, null, AdInsertionRepositoryBase::class) as AdInsertionRepositoryBase
                // As with kind 24's initial arguments, the bundle arguments are optional and may
                // reach the view model as null.
                val arguments = parameters.getOrNull(BundleInfoArguments::class) as BundleInfoArguments?
                val navigationModel =
                    factory.get(null, null, BundleInfoNavigationModel::class) as BundleInfoNavigationModel
                val scopeContexts = factory.get(null, null, ScopeContexts::class) as ScopeContexts
                // The constructor order matches the lookup order, with arguments from params in
                // second place.
                BundleInfoViewModel(
                    repository,
                    arguments,
                    navigationModel,
                    scopeContexts,
                )
            }
            26 -> {
                val factory = scope as DependencyScope
                val parameters = params as ParametersHolder
                // Kinds 26, 27, 28 and the else branch require a value from the caller. When
                // params holds none of the type, a DefinitionParameterException naming the type's
                // qualified name is thrown before any scope lookup.
                val parameter = parameters.getOrNull(SingleSelectStore::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + SingleSelectStore::class.qualifiedName + "'"
                    )
                // The elvis above has already thrown on null, so this cast fails only if the
                // supplied value has another type.
                val store = parameter as SingleSelectStore
                // Single-select items come from ListItemSource, while kind 27 draws its items from
                // MultiSelectItemSource.
                val itemSource = factory.get(null, null, ListItemSource::class) as ListItemSource
                val scopeContexts = factory.get(null, null, ScopeContexts::class) as ScopeContexts
                AdInsertionSingleSelectViewModel(
                    store,
                    itemSource,
                    scopeContexts,
                )
            }
            27 -> {
                val factory = scope as DependencyScope
                val parameters = params as ParametersHolder
                val parameter = parameters.getOrNull(MultiSelectStore::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + MultiSelectStore::class.qualifiedName + "'"
                    )
                val store = parameter as MultiSelectStore
                val itemSource = factory.get(null, null, MultiSelectItemSource::class) as MultiSelectItemSource
                val scopeContexts = factory.get(null, null, ScopeContexts::class) as ScopeContexts
                // This constructor takes its arguments in reverse of the single-select one:
                // scopeContexts, then itemSource, then store.
                AdInsertionMultiSelectViewModel(
                    scopeContexts,
                    itemSource,
                    store,
                )
            }
            28 -> {
                val factory = scope as DependencyScope
                val parameters = params as ParametersHolder
                val parameter = parameters.getOrNull(ImageSourceState::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + ImageSourceState::class.qualifiedName + "'"
                    )
                val state = parameter as ImageSourceState
                val repository = factory.get(null, null, ImageSourceRepository::class) as ImageSourceRepository
                val scopeContexts = factory.get(null, null, ScopeContexts::class) as ScopeContexts
                AdInsertionImageSourceViewModel(
                    state,
                    repository,
                    scopeContexts,
                )
            }
            else -> {
                // This branch is reached for every kind not matched above, including negatives and
                // values over 28. Any such kind therefore builds the location-search view model
                // and needs its arguments in params.
                val factory = scope as DependencyScope
                val parameters = params as ParametersHolder
                val parameter = parameters.getOrNull(AdInsertionSearchAustriaLocationArguments::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" +
                            AdInsertionSearchAustriaLocationArguments::class.qualifiedName + "'"
                    )
                val arguments = parameter as AdInsertionSearchAustriaLocationArguments
                val locationRepository =
                    factory.get(null, null, SearchLocationRepository::class) as SearchLocationRepository
                val scopeContexts = factory.get(null, null, ScopeContexts::class) as ScopeContexts
                // The location view model receives both a location-specific repository and the
                // AdInsertionRepositoryBase also used by kinds 24 and 25, passed after
                // locationRepository.
                val repository = factory.get(null, null, AdInsertionRepositoryBase::class) as AdInsertionRepositoryBase
                AdInsertionSearchAustriaLocationViewModel(
                    arguments,
                    locationRepository,
                    repository,
                    scopeContexts,
                )
            }
        }
    }
}
