package unnamed

import at.syrodor.convenience.navigationtoggles.AdDetailToggle
import at.syrodor.convenience.navigationtoggles.DeleteReasonsScreenToggle
import at.syrodor.convenience.navigationtoggles.JobApplicationScreenToggle
import at.syrodor.convenience.navigationtoggles.PersonalizationDetailScreenToggle
import at.syrodor.convenience.navigationtoggles.PersonalizationToggle
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.convenience.navigationtoggles.SellerProfileToggle
import at.syrodor.convenience.navigationtoggles.SoldReasonsScreenToggle
import at.syrodor.convenience.navigationtoggles.UserDataVerificationToggle
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.tenant_profile_new.navigation.TenantProfileToggle
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Holds the module of the navigator and the navigation toggle definitions, built once when the
 * object loads.
 */
object ConfigurationHolder {

    val configuration: Module = module {
        // The navigator is a factory, so each lookup through any of its interfaces creates a new
        // instance; the screen flow host comes from the caller.
        factory { (screenFlowHost: ScreenNavigator) ->
            ScreenFlowAppNavigator(get(), get(), get(), get(), screenFlowHost, get(), get(), get())
        } binds arrayOf(
            AdvertNavigator::class, TabNavigator::class, AdDetailParameters::class, JobsNavigator::class,
            SearchHostKoinFactory::class, ToggleNavigator::class, SearchHistoryKoinFactory::class,
            Navigator::class, VerificationNavigator::class, VerificationKoinFactory::class, AppNavigator::class,
            ScreenFlowListener::class
        )
        // Argument order differs from the lookup order; configuration goes second.
        single { SearchListToggle(get(), get(), get(named("default")), get(), get(named("settings"))) }
        single { JobApplicationScreenToggle(get()) }
        single { DeleteReasonsScreenToggle(get()) }
        single { SoldReasonsScreenToggle(get<AppCoroutineScope>(), get<RemoteConfigSource>()) }
        single { PersonalizationDetailScreenToggle(get()) }
        single { PersonalizationToggle(get()) }
        single { SellerProfileToggle(get(), get(), get(named("default")), get(), get(named("settings"))) }
        single { AdDetailToggle() }
        single { TenantProfileToggle(get(), get(), get(), get(named("settings"))) }
        single { UserDataVerificationToggle(get<AppCoroutineScope>(), get<RemoteConfigSource>()) }
        single { NavigationRepository(get()) }
        single { AdDetailReader(get()) }
        single { SearchNavigator(get(), get(), get(), get(), get()) }
        single { NavigationDispatcher(get(), get(), get(), get(), get(), get(), get(), get()) }
        single { get<ScreenFlowAppNavigator>() as NavigationEntry }
        single { get<ScreenFlowAppNavigator>() as SavedStateStore }
        single { get<ScreenFlowAppNavigator>() as AdvertDetailNavigator }
        single { get<ScreenFlowAppNavigator>() as ToggleRegistry }
        single { get<ScreenFlowAppNavigator>() as SearchRouter }
        single { get<ScreenFlowAppNavigator>() as SearchListNavigationProvider }
        single { get<ScreenFlowAppNavigator>() as NavigatorHolder }
        // These resolve the instance registered under SearchNavigator and hand it out typed as the
        // requested interface, so they share one object.
        single<ServiceLocatorTarget> { get<SearchNavigator>() as SearchController }
        single<FolderSelectionNavigator> { get<SearchNavigator>() }
        single<ScreenTracker> { get<SearchNavigator>() as MapViewNavigator }
        single<SessionTracker2> { get<SearchNavigator>() as MarketplaceNavigator }
        single<InitialStateHolder> { get<SearchNavigator>() as SellNavigator }
        single<DeepLinkNavigator> { get<SearchNavigator>() }
        single<StoreRegistry> { get<SearchNavigator>() as PrestashopNavigator }
        single<ConfigHolder> { get<SearchNavigator>() as ShareNavigator }
        single<ClockProvider2> { get<SearchNavigator>() as KycErrorHandler }
        single<ThemeProvider> { get<SearchNavigator>() as LoadingPopupNavigator }
        single<LocaleProvider> { get<SearchNavigator>() as PrebidNavigator }
        single<AnimationProvider> { get<SearchNavigator>() as AppNavigator }
        single { get<ScreenFlowAppNavigator>() as PermissionChecker }
        single { get<ScreenFlowAppNavigator>() as FeatureToggleStore }
        single { get<ScreenFlowAppNavigator>() as RemoteLogger }
        single { get<ScreenFlowAppNavigator>() as ImageCache }
        single { get<ScreenFlowAppNavigator>() as ImageLoader }
        single { get<ScreenFlowAppNavigator>() as DownloadManager }
        single { get<ScreenFlowAppNavigator>() as ShareHelper }
        single<ScreenViewHelper> { SearchSessionTracker() }
    }
}
