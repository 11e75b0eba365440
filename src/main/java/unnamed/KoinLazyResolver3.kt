/*
 * Acts as a lazy provider for MainActivity: invoke uses the field index given at construction to
 * choose which dependency to resolve from the activity's Koin container, and returns it as Any.
 * Indices 0 through 9 each fetch one component with get. No result is stored here, so every invoke
 * repeats the lookup.
 */
package unnamed

import at.syrodor.MainActivity
import at.syrodor.MainViewModel
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.user_profile.profile.view.ProfileRedDotIndicatorImpl

internal class KoinLazyResolver3(
    val activityComponentActivity: MainActivity,
    private val field: Int
) : Function0<Any> {
    /**
     * Any other index, negative ones included, creates MainViewModel from the activity's
     * ViewModelStore and default creation extras.
     */
    override fun invoke() = when (field) {
        0 -> getKoin(activityComponentActivity).get<AppEnvironment>() as Any
        1 -> getKoin(activityComponentActivity).get<PreferenceStore>() as Any
        2 -> getKoin(activityComponentActivity).get<Logger>() as Any
        3 -> getKoin(activityComponentActivity).get<PianoTracker>() as Any
        4 -> getKoin(activityComponentActivity).get<FireBasePushNotificationsImpl>() as Any
        5 -> getKoin(activityComponentActivity).get<ConfigProvider>() as Any
        6 -> getKoin(activityComponentActivity).get<MainActivityDependency>() as Any
        7 -> getKoin(activityComponentActivity).get<WhBrazeImpl>() as Any
        8 -> getKoin(activityComponentActivity).get<RemoteConfigHolder>() as Any
        9 -> getKoin(activityComponentActivity).get<ProfileRedDotIndicatorImpl>() as Any

        else -> createViewModel(
            MainViewModel::class,
            activityComponentActivity.viewModelStore,
            activityComponentActivity.defaultViewModelCreationExtras,
            getKoin(activityComponentActivity), null
        ) as Any
    }
}
