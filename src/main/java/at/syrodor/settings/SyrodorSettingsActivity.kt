/*
 * Handles changes to this app's debug and environment settings and keeps each setting's summary
 * text in step with its stored value. Each change reaches onSharedPreferenceChanged with the
 * changed key. That method runs the side effect tied to the key, such as a fresh initial data
 * sync, a reset of stored search and application data, or an update to a tracking debug mode. It
 * then always calls updateSummary for the same key. The services it uses are obtained through
 * ServiceDelegate properties, and onCreate throws as soon as the base setup has run.
 */
package at.syrodor.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.CheckBoxPreference
import android.preference.ListPreference
import android.preference.Preference
import android.preference.PreferenceActivity
import at.syrodor.App
import at.syrodor.R
import at.syrodor.common.stringResource
import at.syrodor.di.ServiceDelegate
import at.syrodor.network.service.NetworkInitialDataSyncService
import at.syrodor.push.FireBasePushNotifications
import at.syrodor.rating.RatingDataStore
import at.syrodor.reset.SearchResultReset
import at.syrodor.searchhistory.SearchHistoryStore
import at.syrodor.store.AdvertisingMatchesStore
import at.syrodor.store.ApplicationDataStore
import at.syrodor.store.UserCredentialStore
import at.syrodor.tooltips.TooltipsDataStore
import at.syrodor.tracking.braze.WhBraze
import at.syrodor.tracking.facebook.WHFacebookStore
import at.syrodor.tracking.pulse.WHPulse
import at.syrodor.tracking.xiti.IXiti

/**
 * Acts as its own SharedPreferences change listener, so the keys it reacts to arrive as the
 * changed key strings and are matched against string resources.
 */
class SyrodorSettingsActivity() : PreferenceActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Its summary is rewritten asynchronously once a new Firebase token arrives after an
     * environment change; as a lateinit property, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pushNotificationsPref: Preference
    /**
     * Every service property below comes from ServiceDelegate with its class, a name string, true
     * and null; the code here only reads them and never assigns them.
     */
    val searchHistoryStore: SearchHistoryStore by ServiceDelegate(SearchHistoryStore::class.java, "NONE", true, null)
    val networkInitialDataSyncService: NetworkInitialDataSyncService by ServiceDelegate(NetworkInitialDataSyncService::class.java, "NONE", true, null)
    val applicationDataStore: ApplicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)
    val userCredentialStore: UserCredentialStore by ServiceDelegate(UserCredentialStore::class.java, "NONE", true, null)
    val advertisingMatchesStore: AdvertisingMatchesStore by ServiceDelegate(AdvertisingMatchesStore::class.java, "NONE", true, null)
    val fireBasePushNotifications: FireBasePushNotifications by ServiceDelegate(FireBasePushNotifications::class.java, "NONE", true, null)
    /**
     * This is the only delegate that passes "default" instead of "NONE"; inside
     * onSharedPreferenceChanged the parameter of the same name shadows this property.
     */
    val sharedPreferences: SharedPreferences by ServiceDelegate(SharedPreferences::class.java, "default", true, null)
    val ratingDataStore: RatingDataStore by ServiceDelegate(RatingDataStore::class.java, "NONE", true, null)
    val xiti: IXiti by ServiceDelegate(IXiti::class.java, "NONE", true, null)
    val pulse: WHPulse by ServiceDelegate(WHPulse::class.java, "NONE", true, null)
    val braze: WhBraze by ServiceDelegate(WhBraze::class.java, "NONE", true, null)
    val toolTips: TooltipsDataStore by ServiceDelegate(TooltipsDataStore::class.java, "NONE", true, null)
    val facebook: WHFacebookStore by ServiceDelegate(WHFacebookStore::class.java, "NONE", true, null)

    /**
     * After the base PreferenceActivity setup, this always throws IllegalStateException, so
     * starting this activity ends in that exception.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw IllegalStateException("Settingsactivity reached in release config")
    }

    /**
     * The when has no subject, so only the first matching key branch runs; keys that match no
     * branch cause no side effect but still get their summary refreshed by the final updateSummary
     * call.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        when {
            // Toggling slow network restarts the initial data sync, passing true and this class's
            // name string as the caller description.
            key == getString(R.string.KEY_SLOW_NETWORK) ->
                networkInitialDataSyncService.startInitialDataSync(true, SyrodorSettingsActivity::class.java.toString())
            // Changing either the environment or the registry override triggers the same sequence:
            // optional search result reset, history reset, application data clear, a fresh initial
            // sync, a push summary refresh, then RESULT_OK.
            key == getString(R.string.KEY_ENVIRONMENT) || 
                    key == getString(R.string.registry_key_override) ->
                {
                    // Only an environment change drops the override; commit writes synchronously,
                    // so the updateSummary call right after it reads the missing key and shows
                    // "none selected". If this activity is registered as the listener, the removal
                    // itself reports the override key and runs this branch again.
                    if (key == getString(R.string.KEY_ENVIRONMENT)) {
                        sharedPreferences.edit().remove(getString(R.string.registry_key_override)).commit()
                        updateSummary(sharedPreferences, getString(R.string.registry_key_override))
                    }

                    // Search results are reset only for a logged-in user; history and application
                    // data below are cleared in every case.
                    if (userCredentialStore.isLoggedIn()) {
                        (SearchResultReset()).reset()
                    }

                    // reset history
                    searchHistoryStore.reset()

                    // reset application data
                    applicationDataStore.clear()

                    // start an initial data fetch
                    networkInitialDataSyncService.startInitialDataSync(true, SyrodorSettingsActivity::class.java.toString())

                    // The token arrives in a success callback after this method has returned, so
                    // the push summary can change after setResult has already been called.
                    fireBasePushNotifications.firebaseInstanceId().instanceId.addOnSuccessListener { instanceIdResult ->
                        // update push ienv preference
                        pushNotificationsPref?.summary =
                                fireBasePushNotifications.pushSummary(instanceIdResult.token)
                    }

                    // tell the calling activity that preferences have changed
                    setResult(RESULT_OK)
                }
            // Only the debug mode of the Xiti tracker is refreshed; the stored flag itself is read
            // elsewhere.
            key == getString(R.string.KEY_XITI_DEBUG) -> xiti.updateDebugMode()
            // Braze is reinitialised and the push token registered again so that the new debug
            // flag takes effect.
            key == getString(R.string.KEY_BRAZE_DEBUG) -> {
                // The safe cast gives null when the application is not an App, and then the Braze
                // branch does nothing at all.
                val application = application as? App
                application?.run {
                    initBraze()
                    // The user token is read inside the callback, so it is the token stored when
                    // the Firebase result arrives, not when the setting changed.
                    fireBasePushNotifications.brazeFirebaseInstanceId().instanceId.addOnSuccessListener { instanceIdResult ->
                        val authToken = userCredentialStore.getUserToken()
                        braze.registerPushToken(authToken, instanceIdResult.token)
                    }
                }
            }
            // Here this is the activity, because this branch is not inside the run block used for
            // Braze.
            key == getString(R.string.KEY_FACEBOOK_DEBUG) -> facebook.updateDebugMode(this)
            // As with Xiti, only the Pulse debug mode is refreshed here.
            key == getString(R.string.KEY_PULSE_DEBUG) -> pulse.updateDebugMode()
        }

        updateSummary(sharedPreferences, key)
    }

    /**
     * Checks the key against a fixed chain of resource keys and sets the summary of the first
     * match; any other key leaves every summary unchanged. Each matched key must have a preference
     * of the cast type on the screen, otherwise the cast throws.
     */
    fun updateSummary(preferences: SharedPreferences, key: String) {
        if (key == getString(R.string.KEY_ENVIRONMENT) || key == getString(R.string.KEY_APIVERSION)) {
            // For the two list keys, the summary shows the entry, which is the human-readable
            // label of the selected value, not the stored value.
            val pref = findPreference(key) as ListPreference
            pref.summary = pref.entry
        } else if (key == getString(R.string.registry_key_override)) {
            // Free-text keys show the stored string, or "none selected" when the key is absent.
            val pref = findPreference(key)
            pref.summary = preferences.getString(key, "none selected")
        } else if (key == getString(R.string.KEY_API_TRACKING_ID)) {
            val pref = findPreference(key)
            pref.summary = preferences.getString(key, "none selected")
        } else if (key == getString(R.string.KEY_APIVERSION_ENABLED)) {
            // For the checkbox keys, an absent value counts as false, so a setting that was never
            // saved shows its off text.
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Always show rating widgets."
            else
                "Only show rating widgets when they would normally be shown."
        } else if (key == getString(R.string.KEY_DEBUG_BANNERS)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Banners have a pink background and are never hidden"
            else
                "Banners are shown normal"
        } else if (key == getString(R.string.KEY_SHOW_CONTENT_YMES)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Ad positions show the transformed ContentUnitId instead of loading Ads"
            else
                "No changes in Ad behaviour"
        } else if (key == getString(R.string.KEY_SHOW_EXTRA_DEBUG_INFO)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Debug information is shown in filters and detail views"
            else
                "No debug information is shown in filters and detail views"
        } else if (key == getString(R.string.KEY_XITI_DEBUG)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Xiti calls are sent to the debug site"
            else
                "Xiti calls are not actually sent"
        } else if (key == getString(R.string.KEY_PULSE_DEBUG)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Pulse events are sent to the debug site"
            else
                "Pulse events calls are not actually sent"
        } else if (key == getString(R.string.KEY_FACEBOOK_DEBUG)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Facebook calls are sent"
            else
                "Facebook calls are not sent"
        } else if (key == getString(R.string.KEY_APPSFLYER_DEBUG)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "AppsFlyer Tracking is active"
            else
                "AppsFlyer Tracking is inactive"
        } else if (key == getString(R.string.KEY_DISABLE_ADS)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Ads are disabled"
            else
                "Ads are shown as booked"
        } else if (key == getString(R.string.KEY_ZALVIRIA_DEBUG)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Zalviria is enabled"
            else
                "Zalviria is disabled"
        } else if (key == getString(R.string.KEY_PUSH_BYPASS_SENDER_ID)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "PUSH Sender ID is not checked before making a PUSH-related request."
            else
                "PUSH sender ID is checked before making a PUSH-related request."
        } else if (key == getString(R.string.KEY_REMOVE_LOCATION_FEATURES)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Location features are hidden for the user."
            else
                "Location features are enabled."
        } else if (key == getString(R.string.KEY_HIDE_DEBUG_POPUPS)) {
            val pref = findPreference(key) as CheckBoxPreference
            // Unlike the other checkboxes, an absent value here counts as true, so a fresh install
            // shows "Hide debug popups after a short time."
            pref.summary = if (preferences.getBoolean(key, true))
                "Hide debug popups after a short time."
            else
                "Debug popups remain in the foreground until manually cancelled."
        } else if (key == getString(R.string.KEY_SHOW_CROPPED_IMAGE_PREVIEW)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Show a preview of the cropped picture before it is sent to the API."
            else
                "Don't interfere with the windowshopper picture upload."
        } else if (key == getString(R.string.KEY_STACK_VISUALIZER)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Show stack visualizer."
            else
                "Don't show stack visualizer."
        } else if (key == getString(R.string.KEY_IMAGE_QUALITY)) {
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Show image quality \n(Feed, SearchList, SellerProfile, Favorites, AdsInMotion)"
            else
                "Don't show image quality."
        } else if (key == getString(R.string.KEY_SLOW_NETWORK)) {
            // This summary mirrors the same key that restarts the initial sync in
            // onSharedPreferenceChanged.
            val pref = findPreference(key) as CheckBoxPreference
            pref.summary = if (preferences.getBoolean(key, false))
                "Slow network requests by 5 seconds."
            else
                "Don't slow"
        } else if (key == getString(R.string.KEY_SIMULATE_NO_FOTO_CAMERA)) {
            val pref = findPreference(key) as CheckBoxPreference
            // This one picks one of two string resources and resolves it through stringResource
            // instead of using an inline literal; a true value selects
            // debug_camera_simulate_disabled.
            val text = if (preferences.getBoolean(key, false)) R.string.debug_camera_simulate_disabled else R.string.debug_camera_simulate_enabled
            pref.summary = stringResource(text)
        }
    }

    /**
     * The companion object declares no members.
     */
    companion object
}
