package unnamed

import android.app.Application
import com.braze.models.cards.Card

/**
 * The Braze SDK as the app's Braze tracker drives it: start, the activity lifecycle callbacks, the
 * user and their attributes and tags, custom events, content cards, in-app messages and flushing.
 */
interface BrazeWrapperContract {
    /** The content cards that Braze holds for the user; null before the first refresh. */
    val contentCards: List<Card>?

    fun start()

    fun addLifecycleCallbacks(application: Application)

    fun removeLifecycleCallbacks(application: Application)

    fun hasUserId(): Boolean

    fun changeUser(userId: String)

    fun setFirstName(firstName: String)

    fun setCustomBooleanAttribute(key: String, value: Boolean)

    fun setCustomStringAttribute(key: String, value: String)

    /** Sets a string attribute; with overrideExisting false a value that Braze holds already stays. */
    fun setAttribute(key: String, value: String, overrideExisting: Boolean)

    fun setTag(tag: String)

    fun logCustomEvent(event: String, properties: BrazeEventProperties)

    fun requestContentCardsRefresh(contentCardId: String)

    /** Calls [callback] with each event of [eventClass] that Braze publishes. */
    fun subscribeToNews(callback: ResultCallback3, eventClass: Class<*>)

    fun subscribeToInAppMessages(callback: ResultCallback3)

    fun flushData(onDemand: Boolean)
}
