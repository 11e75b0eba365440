package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.removeKeysDefault
import at.syrodor.convenience.datastore.setString
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.common.Dac7NotificationAttemptState
import at.syrodor.models.common.UserData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.user.PeriodicDataReview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlin.jvm.Volatile
import unnamed.UserProfileRepository

private const val PREF_AUTO_FILTER_UNIT = "PREF_AUTO_FILTER_UNIT"
private const val CONTEXT_LINK_PERIODIC_DATA_REVIEW_FORM = "periodicDataReviewForm"

class UserDetailsInfoStoreImpl(
    val dataStore: DataStore<Preferences>,
) : UserProfileRepository {
    /**
     * Buffers one event while a subscriber is suspended; further events are dropped until it frees
     * up.
     */
    private val mutableEvents = MutableSharedFlow<Unit>(
        onBufferOverflow = BufferOverflow.DROP_LATEST,
        extraBufferCapacity = 1,
    )

    /**
     * One event each time the profile's red dot is to be worked out again (see awaitRegistration).
     */
    val redDotUpdates: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    // set once the user has inserted an ad (AzaController, after a save)
    val adInserted = MutableStateFlow(false)

    // the profile picture's url, set after each upload (UserPreferencesStore)
    @JvmField
    val userPictureFlow = MutableStateFlow<String?>(null)

    /**
     * Suspends until the user has inserted an ad, then asks the red dot to be worked out again.
     */
    suspend fun awaitRegistration() {
        adInserted.first { it }
        mutableEvents.emit(Unit)
    }

    // keeps track of context links
    var contextLinks: ContextLinkList? = null

    // keeps track of user data
    @Volatile
    var userData: UserData? = null
        private set

    /**
     * Recomputes the review flag from the new data. tryEmit never suspends: with no subscriber the
     * value is lost, and with a full buffer it is dropped.
     */
    fun updateUserData(value: UserData?) {
        userData = value
        mutableDataReviewRequired.tryEmit(
            isBirthYearMissing() || isPeriodicDataReviewDue() || isDac7ReminderDue(),
        )
    }

    // Create a MutableSharedFlow to emit data review required events
    private val mutableDataReviewRequired = MutableSharedFlow<Boolean>(
        onBufferOverflow = BufferOverflow.DROP_LATEST,
        extraBufferCapacity = 1,
    )

    /**
     * Has no replay, so a subscriber only sees flags emitted after it subscribed.
     */
    val dataReviewRequired: SharedFlow<Boolean> = mutableDataReviewRequired.asSharedFlow()

    private val mutableAutoFilterUnit = MutableSharedFlow<String?>(
        onBufferOverflow = BufferOverflow.DROP_LATEST,
        extraBufferCapacity = 1,
    )

    /**
     * Nothing in this class emits here, so collectors only get values emitted elsewhere.
     */
    val autoFilterUnit: SharedFlow<String?> = mutableAutoFilterUnit.asSharedFlow()

    suspend fun getAutoFilterUnit(): String? {
        return dataStore.getStringDefault(PREF_AUTO_FILTER_UNIT, null)
    }

    suspend fun setAutoFilterUnit(unitKey: String?) {
        // The identity lambda stores unitKey unchanged.
        dataStore.setString(PREF_AUTO_FILTER_UNIT, unitKey) { it }
    }

    suspend fun getStoredUserListMode(): SearchListMode? {
        return StoredUserListModeFlow(dataStore.data).catch { emit(null) }.first()
    }

    fun isBirthYearMissing(): Boolean {
        // Is false when no user data is loaded, so a logged-out state never counts as a missing
        // birth year.
        return userData != null && userData?.birthYear == null
    }

    fun isDac7ReminderDue(): Boolean {
        // This is let, not ?.let, so null user data yields a null state, which matches none of the
        // listed states and gives false.
        return userData?.dac7NotificationAttempt.let {
            it == Dac7NotificationAttemptState.FIRST_REQUEST
                    || it == Dac7NotificationAttemptState.FIRST_REMINDER
                    || it == Dac7NotificationAttemptState.SECOND_REMINDER
                    || it == Dac7NotificationAttemptState.PAYLIVERY_BLOCKED
        }
    }

    fun isPeriodicDataReviewDue(): Boolean {
        // Determine if the periodic data review is due
        val periodicDataReview = PeriodicDataReview.createFromBanner(
            contextLinks?.getUri(CONTEXT_LINK_PERIODIC_DATA_REVIEW_FORM),
            userData?.periodicDataReviewBanner,
            userData?.periodicDataReviewDeadline.orEmpty(),
        )
        // A review counts as due whenever a review can be built from the context link, banner and
        // deadline.
        return periodicDataReview != null
    }

    suspend fun logout() {
        // Removes only the list mode key; the auto filter unit stays stored across logout.
        dataStore.removeKeysDefault(
            arrayOf(stringPreferencesKey(PREF_USER_LIST_MODE)),
        )
        // Clears the user data and emits a freshly computed review flag.
        updateUserData(null)
    }
}
