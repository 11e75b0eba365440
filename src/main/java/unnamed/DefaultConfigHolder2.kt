package unnamed

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import at.syrodor.MainActivity
import at.syrodor.MainViewModel
import at.syrodor.app_update_helper.AppUpdateHelper
import at.syrodor.convenience.platform.AppThemeHelper
import at.syrodor.convenience.platform.BrowserResolver
import at.syrodor.debug_settings.DebugManager
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.network_usecases.push.FireBasePushUpdateUseCase
import at.syrodor.data.repositories.reasons.SoldReasonsRepositoryImpl
import at.syrodor.data.repositories.user.UserRepositoryImpl
import at.syrodor.network_new.services.SoldReasonsService
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.reasons_new.soldreasons.SoldReasonsViewModel
import at.syrodor.user_profile.optoutnotification.NotificationOptOutViewModel
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel
import at.syrodor.user_profile.privacyoptout.PrivacyOptOutViewModel
import at.syrodor.user_profile.profile.view.ProfileRedDotIndicatorImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Holds the module of the app's push, debug, theme, update and main screen definitions, built once
 * when the object loads.
 */
object DefaultConfigHolder2 {

    // FirebaseMessagingWrapper, RemoteConfigProvider, Logger4, RevolverStateHolder and
    // NotificationBuilder are defined in appModule and trackingModule; RolloutsStore, SessionTracker
    // and AppComponents were registered here too, but their definition bodies stand in no file; so
    // were an app info provider (as AppConfigStore, made at start from the
    // application) and a Gson-backed JsonConverter (as DebugLogger), whose classes stand in no file
    // and which nothing in the app injects.
    val defaultConfig: Module = module {
        // The push service runs the push update use case, resolved each time it runs.
        single { FireBasePushNotificationsImpl(get()) { get<FireBasePushUpdateUseCase>().process(Unit) } }
        // The "settings" qualifier selects a different preferences store than "default";
        // swapping them changes which file is read.
        single { DebugManager(androidContext(), get(), get<AppCoroutineScope>(), get(named("settings"))) }
        single { DebugPreferences(androidContext(), get(named("settings"))) }
        // Definitions marked factory produce a new instance for each request; the activity is
        // the first injection parameter.
        factory { (activity: Activity) -> KeyboardHider(activity) }
        factory<SearchHostRepositoryFactory> { (activity: MainActivity) -> activity }
        factory { (activity: FragmentActivity) -> ViewModelState(activity) }
        single { ProfileRedDotIndicatorImpl(get(), get(), get()) }
        // The SavedStateHandle is the view model's own, handed in by Koin's viewModel definition.
        viewModel { NonLoggedInUserProfileViewModel(get(), get(), get(), get(), get()) }
        viewModel { PrivacyOptOutViewModel(get(), get(), get(), get()) }
        viewModel { NotificationOptOutViewModel(get(), get(), get(), get()) }
        // The repository's last parameter, a mapper that it keeps no hold of, has no class of its own.
        single<PrivacySettingsUseCase> { UserRepositoryImpl(get(), get(), get(), get(), get(), get(), UserDataMapper(), UserDataRequestMapper(), RequestScope { it }) }
        // The sold reasons screen hands its arguments in as the view model's parameter.
        viewModel { params -> SoldReasonsViewModel(get(), get(), get(), get(), params.get()) }
        factory<SoldReasonsStateHolder> { SoldReasonsStateHolderImpl() }
        single<SoldReasonsRepository> { SoldReasonsRepositoryImpl(get(), get(), get()) }
        single { get<Retrofit>().create(SoldReasonsService::class.java) }
        factory { SoldReasonsTracker(get(), get()) }
        single { ResourceProvider(androidContext()) }
        // Each segmented multi-select view model gets its own state holder.
        factory<SegmentedMultiSelectStateSource> { SegmentedMultiSelectStateHolder(get(), get()) }
        // The application's AppCoroutineScope (the AnalyticsClient it takes) is AppModule's.
        single { CoroutineScopeHolder(get(), get()) } bind SpacedComponent::class
        single { AppThemeHelper(get(named("default"))) }
        single { DebugLog() }
        // The navigator opens custom tabs in the colour scheme of the selected theme.
        single { BrowserResolver(get()) }
        // The update helper's AppUpdateManager and the ReviewManager stand in AppModule, built by
        // the library's factories.
        // Position matters: the activity comes first and the integer second.
        factory { (activity: AppCompatActivity, requestCode: Int) -> AppUpdateHelper(activity, requestCode, get(), get()) }
        // The main screen's session state (the bottom navigation's unread counter), one for the app.
        single { SessionState() }
        // The ad insertion's form data that the deep link's ad insertion loader and AzaDataLoader share.
        single { FilterOptions() }
        viewModel { MainViewModel(get()) }
    }
}
