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
import at.syrodor.user_data_verification.error.VerificationErrorViewModel
import at.syrodor.user_data_verification.otp.OtpViewModel
import at.syrodor.user_data_verification.phonenumber.EnterPhoneNumberViewModel
import at.syrodor.user_data_verification.success.VerificationSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Holds the module of the navigator and the navigation toggle definitions, built once when the
 * object loads.
 */
object ConfigurationHolder {

    // The decompiled module also registered the navigator under made-up interface names that
    // nothing in the app injects (NavigationEntry, SavedStateStore, ToggleRegistry, SearchRouter,
    // SessionTracker2, InitialStateHolder, StoreRegistry, ConfigHolder, ThemeProvider,
    // AnimationProvider, PermissionChecker, FeatureToggleStore, RemoteLogger, ImageCache,
    // ImageLoader, DownloadManager, ShareHelper) and a search session tracker as ScreenViewHelper;
    // those interfaces and the tracker stand in no file, or under those names as unrelated classes
    // (the view models' SavedStateStore is their SavedStateHandle, which Koin's viewModel hands in);
    // the jobs filter list opens the jobs suggestions through SearchNavigator itself (the made-up
    // ServiceLocatorTarget) and the Braze push receiver builds its deep link intent through
    // DeepLinkIntents (the made-up NavigatorHolder); ScreenTracker, ClockProvider2 and
    // LocaleProvider, which SearchNavigator was handed out as, stand in no file and no screen reads
    // a navigator through them (the edit profile screen's ScreenTracker is a page tracker).
    // AdvertDetailNavigator is SearchNavigator (the tenant profile share view reads it as one and
    // now injects it so), and SearchListNavigationProvider stands in no file and only an unused
    // dependency provider reads it: neither is bound.
    val configuration: Module = module {
        // The navigator is a factory, so each lookup through any of its interfaces creates a new
        // instance; the screen flow host comes from the caller.
        factory { (screenFlowHost: ScreenNavigator) ->
            ScreenFlowAppNavigator(get(), get(), get(), get(), screenFlowHost, get(), get(), get())
        } binds arrayOf(
            TabNavigator::class, AdDetailParameters::class, JobsNavigator::class,
            SearchHostKoinFactory::class, ToggleNavigator::class, SearchHistoryKoinFactory::class,
            Navigator::class, VerificationNavigator::class, VerificationKoinFactory::class, AppNavigator::class,
            ScreenFlowListener::class
        )
        // Argument order differs from the lookup order; configuration goes second.
        // The toggles run in the application's scope, as the first commit's dispatcher resolves it.
        single { SearchListToggle(get<AppCoroutineScope>(), get(), get(named("default")), get(), get(named("settings"))) }
        single { JobApplicationScreenToggle(get()) }
        single { DeleteReasonsScreenToggle(get()) }
        single { SoldReasonsScreenToggle(get<AppCoroutineScope>(), get<RemoteConfigSource>()) }
        single { PersonalizationDetailScreenToggle(get()) }
        single { PersonalizationToggle(get()) }
        single { SellerProfileToggle(get<AppCoroutineScope>(), get(), get(named("default")), get(), get(named("settings"))) }
        single { AdDetailToggle() }
        single { TenantProfileToggle(get(), get(), get(), get(named("settings"))) }
        single { UserDataVerificationToggle(get<AppCoroutineScope>(), get<RemoteConfigSource>()) }
        single { NavigationRepository(get()) }
        single { AdDetailReader(get()) }
        single { SearchNavigator(get(), get(), get(), get(), get()) }
        single { NavigationDispatcher(get(), get(), get(), get(), get(), get(), get(), get()) }
        // These resolve the instance registered under SearchNavigator and hand it out typed as the
        // requested interface, so they share one object.
        single<FolderSelectionNavigator> { get<SearchNavigator>() }
        single<DeepLinkNavigator> { get<SearchNavigator>() }
        // The user data verification screens, each with the state holder of its own (the OTP request
        // and the error's arguments come from the screen's parameters).
        viewModel { EnterPhoneNumberViewModel(get(), get()) }
        factory { PhoneNumberInputHolder() } bind PhoneNumberValidator::class
        viewModel { params -> OtpViewModel(get(), get(), params.get()) }
        factory<OtpRepository> { OtpRepositoryImpl() }
        viewModel { VerificationSuccessViewModel(get(), get()) }
        factory<VerificationResult> { NotificationStateHolder() }
        viewModel { params -> VerificationErrorViewModel(get(), get(), params.get()) }
        factory<VerificationErrorRepository> { StateHolder3() }
    }
}
