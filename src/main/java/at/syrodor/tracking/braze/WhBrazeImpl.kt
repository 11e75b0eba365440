/*
 * Connects the app's consent store and user session to a Braze wrapper. Remote-config flags gate
 * the work, and a preferences DataStore keeps the last values sent. clear() starts the wrapper
 * only when the enable flag is true, marks the instance initialized, flushes, and passes the
 * Firebase messaging token to a ConsentAcceptedHandler built on this instance.
 * onTrackingConsentAccepted reads the current user from the credential store and calls
 * associateUserWithPushToken, which sends the user id, first name and logged-in attribute only
 * when they differ from the stored copies, then asks for a content-card refresh.
 * onTrackingConsentDenied clears initialized and the stored logged-in flag.
 */
package at.syrodor.tracking.braze

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.setBoolean
import at.syrodor.convenience.datastore.setString
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.remoteconfig.RemoteConfigKey
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.Card
import unnamed.BrazeEventProperties
import unnamed.BrazeWrapperContract
import unnamed.ConfigurableStore
import unnamed.CredentialStore
import unnamed.RemoteConfigProvider
import unnamed.ResultCallback3
import unnamed.ScopeContexts
import unnamed.UserInterestResult

class WhBrazeImpl(
    private val dataStore: DataStore<Preferences>,
    val braze: BrazeWrapperContract,
    private val application: Application,
    private val pushProvider: CredentialStore,
    firebaseNotifications: FireBasePushNotificationsImpl,
    private val scope: CoroutineScope,
    private val remoteConfig: RemoteConfigProvider,
    private val contextProvider: ScopeContexts
) : ConfigurableStore {

    /**
     * Set only by clear() when the enable flag is on, and reset by onTrackingConsentDenied; putAll
     * and onTrackingConsentDenied do nothing while it is false.
     */
    var initialized = false
        private set

    // <editor-fold desc="ConfigurableStore Interface">
    override fun getItems(): List<String> = tags
    /**
     * Keys are consent-store identifiers; values are the custom attribute names that putAll
     * writes.
     */
    override fun getAttributes(): Map<String, String> = attributeMap
    override fun setSource(s: String) {
        // unsupported
    }
    override fun setTag(s: String) {
        // unsupported
    }
    override fun putAll(map: LinkedHashMap<String, Boolean>) {
        if (initialized) {
            // Keys missing from attributeMap are skipped, e.g. a map of only "google" to true sets
            // the Google advertising attribute to true and ignores every other entry.
            map.forEach { (key, value) ->
                attributeMap[key]?.let { braze.setCustomBooleanAttribute(it, value) }
            }
        }
    }
    override fun clear() {
        // Compared with == true, so any result other than true leaves the wrapper unstarted and
        // initialized false.
        if (remoteConfig.getBoolean(RemoteConfigKey.ANDROID_BRAZE_ENABLED) == true) {
            braze.start()
            braze.addLifecycleCallbacks(application)
            initialized = true
            flushData(false)
            // getInstance throws if no Firebase app was initialized under this name; the listener
            // runs only when the token task succeeds, so a failed task never reaches
            // consentAccepted.
            FirebaseApp.getInstance("whandroid-appboy").get(FirebaseMessaging::class.java).token
                .addOnSuccessListener(ConsentAcceptedHandler(this)::consentAccepted)
        }
    }

    override fun onTrackingConsentDenied() {
        if (initialized) {
            braze.removeLifecycleCallbacks(application)
            initialized = false
            // Resetting the stored flag means the next setUserId with a non-blank id sends
            // LOGGED_IN true again.
            scope.launch(contextProvider.mainCoroutineContext()) {
                dataStore.setBoolean(KEY_LAST_STORED_LOGGED_IN_STATE, false) { }
            }
        }
    }

    // </editor-fold>

    /** Ties the push token to the logged-in user (id and first name from the credential store). */
    fun onTrackingConsentAccepted(firebaseToken: String) {
        // Runs on the scope's own context; the credential store is read inside the coroutine, not
        // at call time.
        scope.launch {
            associateUserWithPushToken(pushProvider.getUserFirstName(), pushProvider.getCurrentUserId(), firebaseToken)
        }
    }

    suspend fun associateUserWithPushToken(
        firstName: String?,
        wuid: String?,
        firebaseToken: String?,
    ) {
        // With no id, a non-blank stored id is restored only when the wrapper has no user yet; a
        // missing stored id does nothing.
        if (wuid == null) {
            dataStore.getStringDefault(KEY_LAST_STORED_USER_ID, null)?.let {
                if (it.isNotBlank() && !braze.hasUserId()) braze.changeUser(it)
            }
        } else {
            // The user id is handled before the first name, so setFirstName runs after any
            // changeUser call.
            setUserId(wuid)
            setFirstname(firstName)
        }
        // A null token skips the content-card refresh but keeps the user updates above.
        if (firebaseToken != null) {
            braze.requestContentCardsRefresh(firebaseToken)
        }
    }

    /**
     * Returns the first card with a matching id, or null when there is no match or contentCards is
     * null.
     */
    fun findContentCardById(cardId: String) =
        braze.contentCards?.find { valueData: Card -> valueData.id == cardId }

    fun logEvent(wbe: WhBrazeEvent, rp: BrazeEventProperties) {
        logTaggedEvent(wbe.toString(), rp)
    }

    fun logTaggedEvent(event: String, rp: BrazeEventProperties) {
        // Events are dropped unless the tagging flag is exactly true.
        if(remoteConfig.getBoolean(RemoteConfigKey.ANDROID_BRAZE_TAGGING_ENABLED) == true) {
            braze.logCustomEvent(event, rp)
        }
    }

    fun sendEventDirect(attributeEvent: UserInterestResult?) {
        applyUserAttribute(attributeEvent, true)
    }

    fun applyUserAttribute(attributeEvent: UserInterestResult?, overrideExisting: Boolean) {
        // A null event or null value sends nothing. With overrideExisting true the interest
        // becomes a string attribute set outright; otherwise setAttribute is told not to override,
        // and in both cases a non-null attribute is also sent as a tag.
        attributeEvent?.value?.let { value ->
            if (overrideExisting) {
                setCustomAttribute(
                    key = attributeEvent.interest.toString(),
                    labelTag = attributeEvent.attribute?.toString(),
                    value = value
                )
            } else {
                braze.setAttribute(key = attributeEvent.interest.toString(), value = value, overrideExisting = false)
                attributeEvent.attribute?.let {
                    braze.setTag(it.toString())
                }
            }
        }
    }

    private fun setCustomAttribute(key: String, labelTag: String?, value: String) {
        braze.setCustomStringAttribute(key, value)
        labelTag?.let(braze::setTag)
    }

    fun subscribeToEvents(callback: ResultCallback3) =
        braze.subscribeToNews(callback, ContentCardsUpdatedEvent::class.java)

    fun flushData(onDemand: Boolean) = braze.flushData(onDemand)

    private suspend fun setFirstname(firstName: String?) {
        // The name is trimmed before comparing, so a name that differs from the stored one only by
        // surrounding spaces sends nothing.
        val trimmedFirstName = firstName?.trim()
        if (!trimmedFirstName.isNullOrBlank()) {
            val lastStoredFirstName = dataStore.getStringDefault(KEY_LAST_STORED_FIRST_NAME, null)
            if (trimmedFirstName != lastStoredFirstName) {
                braze.setFirstName(trimmedFirstName)
                dataStore.setString(KEY_LAST_STORED_FIRST_NAME, trimmedFirstName) { }
            }
        }
    }

    /**
     * @param userId userId is null if user does logout.
     */
    private suspend fun setUserId(userId: String?) {
        val trimmedUserId = userId?.trim()
        // On logout, false is sent only if the stored state is true, so repeated logouts do not
        // resend it.
        if (trimmedUserId.isNullOrBlank()) {
            if (dataStore.getBooleanDefault(KEY_LAST_STORED_LOGGED_IN_STATE, false)) {
                braze.setCustomBooleanAttribute(WhBrazeUserAttribute.LOGGED_IN.toString(), false)
                dataStore.setBoolean(KEY_LAST_STORED_LOGGED_IN_STATE, false) { }
            }
        } else {
            if (braze.hasUserId()) {
                // When the wrapper already has a user, changeUser runs only if the trimmed id
                // differs from the stored one; e.g. stored "42" and incoming " 42 " trim to equal
                // values, so nothing is sent.
                dataStore.getStringDefault(KEY_LAST_STORED_USER_ID, null).let {
                    if (trimmedUserId != it) {
                        braze.changeUser(trimmedUserId)
                        dataStore.setString(KEY_LAST_STORED_USER_ID, trimmedUserId) { }
                    }
                }
            } else {
                // Without a current wrapper user, the id is always applied and stored, whatever
                // the stored value.
                braze.changeUser(trimmedUserId)
                dataStore.setString(KEY_LAST_STORED_USER_ID, trimmedUserId) { }
            }
            dataStore.getBooleanDefault(KEY_LAST_STORED_LOGGED_IN_STATE, false).let {
                // LOGGED_IN true is sent only on the change from a stored false (or absent) state
                // to logged in.
                if (!it) {
                    braze.setCustomBooleanAttribute(WhBrazeUserAttribute.LOGGED_IN.toString(), true)
                    dataStore.setBoolean(KEY_LAST_STORED_LOGGED_IN_STATE, true) { }
                }
            }
        }
    }

    fun subscribeToInAppMessages(callback: ResultCallback3) = braze.subscribeToInAppMessages(callback)
    fun setPersonalUpdatesOptIn(optedIn: Boolean) {
        // The attribute is always written; the opt-out event below is logged only when opting out
        // with tagging enabled, and the two setters that follow use the same pattern.
        braze.setCustomBooleanAttribute(
            WhBrazeUserAttribute.PUSH_CATEGORY_PERSONAL_UPDATES.text,
            optedIn
        )
        val taggingEnabled = remoteConfig.getBoolean(RemoteConfigKey.ANDROID_BRAZE_TAGGING_ENABLED) == true
        if(!optedIn && taggingEnabled) {
            braze.logCustomEvent(
                WhBrazeEvent.PUSH_OPT_OUT_PERSONAL_UPDATES.text,
                BrazeEventProperties()
            )
        }
    }

    fun setTipsTricksOptIn(optedIn: Boolean) {
        braze.setCustomBooleanAttribute(
            WhBrazeUserAttribute.PUSH_CATEGORY_TIPPS_TRICKS.text,
            optedIn
        )
        val taggingEnabled = remoteConfig.getBoolean(RemoteConfigKey.ANDROID_BRAZE_TAGGING_ENABLED) == true
        if(!optedIn && taggingEnabled) {
            braze.logCustomEvent(
                WhBrazeEvent.PUSH_OPT_OUT_TIPPS_TRICKS.text,
                BrazeEventProperties()
            )
        }
    }

    fun setTrendsProductNewsOptIn(optedIn: Boolean) {
        braze.setCustomBooleanAttribute(WhBrazeUserAttribute.PUSH_CATEGORY_TRENDS_PRODUCT_NEWS.text, optedIn)
        val taggingEnabled = remoteConfig.getBoolean(RemoteConfigKey.ANDROID_BRAZE_TAGGING_ENABLED) == true
        if(!optedIn && taggingEnabled) {
            braze.logCustomEvent(
                WhBrazeEvent.PUSH_OPT_OUT_TRENDS_PRODUCT_NEWS.text,
                BrazeEventProperties()
            )
        }
    }

    companion object {
        /**
         * Changing these keys orphans the stored values, so the next call treats the first name,
         * user id and login state as new and sends them again.
         */
        private const val KEY_LAST_STORED_FIRST_NAME = "at.syrodor.tracking.braze.WhBrazeImpllastStoredFirstName"
        private const val KEY_LAST_STORED_USER_ID = "at.syrodor.tracking.braze.WhBrazeImpllastStoredUserId"
        private const val KEY_LAST_STORED_LOGGED_IN_STATE = "at.syrodor.tracking.braze.WhBrazeImpllastStoredLoggedInState"
    }

    /**
     * Returned unchanged by getItems; setTag and setSource do not modify it.
     */
    private val tags = listOf("braze-VVT8RM4n")

    private val attributeMap = mapOf<String, String>(
        Pair("facebookc-DQ7BXqQe", WhBrazeUserAttribute.FACEBOOK_CUSTOM_AUDIENCE.text),
        Pair("google", WhBrazeUserAttribute.GOOGLE_ADVERTISING_PRODUCTS.text)
    )
}
