/*
 * Clears everything tied to the signed-in user at logout: credentials, push registration,
 * notifications, cached images, session and profile stores, tracker identities, WebView cookies
 * and chat data. Each collaborator is resolved from Koin lazily, so nothing is looked up until
 * logout first runs. The synchronized lazies stop concurrent first uses from resolving twice. The
 * single suspend method runs its steps one after another; only the chat step is guarded, so an
 * exception from any earlier step ends the logout there.
 */
package at.syrodor.logout_helper

import android.content.Context
import android.webkit.CookieManager
import androidx.core.app.NotificationManagerCompat
import coil3.SingletonImageLoader
import coil3.memory.MemoryCache
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.notifications.firebase.PendingStatus
import at.syrodor.stores.impl.AzaStoreImpl
import at.syrodor.stores.impl.LastViewedAdStoreImpl
import at.syrodor.stores.impl.MyAdsFilterStoreImpl
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.stores.impl.UserProfileStoreImpl
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.WhSegmentImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.CredentialStore
import unnamed.TabIndexPreferences
import unnamed.LogoutRepository

class LogoutHelper(private val context: Context) : KoinComponent {
    private val loginStore: CredentialStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    /**
     * Null when the shared image loader has no memory cache; logout then skips clearing it.
     */
    private val memoryCache: MemoryCache? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SingletonImageLoader.get(context).memoryCache }
    private val subscriptionRegistry: MessagingUIObjectLocator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val sessionStore: AzaStoreImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val pushTokenStore: UserDetailsInfoStoreImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val pushNotificationHandler: FireBasePushNotificationsImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private val pulseTracker: PulseTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val welredorTracker: WhWelredorImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val segmentTracker: WhSegmentImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private val localStore: UserProfileStoreImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val storeFlusher: LastViewedAdStoreImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val offlineStore: MyAdsFilterStoreImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val tabPreferences: TabIndexPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val chatRepository: LogoutRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    suspend fun logout(pushToken: String?) {
        loginStore.logout()
        // A null token means there is nothing to unassociate, so the pending status is set and a
        // refresh started only when a token is passed. The status is assigned before runRefresh is
        // called.
        pushToken?.let {
            pushNotificationHandler.pendingStatus = PendingStatus.UNASSOCIATE
            pushNotificationHandler.runRefresh("FcmOnLogout")
        }
        pushTokenStore.logout()
        // Cancels every notification this app has posted, so none for the old user stays visible.
        NotificationManagerCompat.from(context).cancelAll()
        memoryCache?.clear()
        sessionStore.clearAzaPreferences()
        // The messaging locator closes the user's session: its subscription pools, caches and
        // running subscriptions are dropped.
        subscriptionRegistry.closeSession()
        // Pulse falls back to anonymous events: with no identified user, no actor is sent.
        pulseTracker.pulseClient.scope.setUserIdentified(null)
        segmentTracker.logout()
        // Passing null means no completion callback; cookie removal finishes asynchronously and
        // may still be running when the next step starts.
        CookieManager.getInstance().removeAllCookies(null)
        welredorTracker.clearPersistentData()

        localStore.logout()
        storeFlusher.forget()
        offlineStore.clearMyAdsFilters()
        tabPreferences.logout()
        // A failure in the chat cleanup is logged and swallowed, so logout still returns normally
        // and the final info entry is written.
        try {
            chatRepository.handleLogout()
        } catch (e: Exception) {
            WhLogger.logException(LogCategory.APP, this, e, "chatRepository.handleLogout() failed")
        }

        WhLogger.info(LogCategory.APP, this, "User logged out")
    }
}
