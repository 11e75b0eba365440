package at.syrodor.notifications.firebase

import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.CredentialStore

class FireBasePushNotificationsImpl constructor(private val tokenStore: CredentialStore, private val pushService: () -> Any?) :
    PushNotificationsService {
    /**
     * Volatile because doFinally resets this field on an io thread.
     */
    @Volatile private var refreshStatus = PendingStatus.NONE
    
    /** The change that the push update use case is to send next; it sets NONE once sent. */
    @Volatile var pendingStatus = PendingStatus.NONE

    /** The device's push token, fetched from Firebase (blocks, so off the main thread only). */
    val token: String?
        get() = fetchToken()
    
    private var cachedCompletable: Completable = Completable.complete()
    
    @Synchronized
    fun getRefreshCompletable(): Completable {
        // Compared by identity with Completable.complete(): a new fetch is built only while the
        // field still holds that instance, and doFinally sets it back once a fetch ends.
        if (cachedCompletable === Completable.complete()) {
            cachedCompletable =
                Completable.fromCallable { fetchToken() }.subscribeOn(Schedulers.io()).cache()
                    .doFinally {
                        refreshStatus = PendingStatus.NONE
                        synchronized(this) { cachedCompletable = Completable.complete() }
                    }
        }
        return cachedCompletable
    }
    
    override fun subscribeToken(maxDelay: String): Completable {
        return getRefreshCompletable()
    }

    /** Records the change that the push update use case has just sent. */
    fun markProcessed(status: PendingStatus) {
        refreshStatus = status
    }

    /**
     * Runs before network calls: sends a pending token change through the push update use case.
     * A failure is logged and the Completable still completes, so it never blocks the calls.
     */
    fun preSync(argument: String): Completable =
        Completable.create { emitter ->
            if (pendingStatus != PendingStatus.NONE) {
                try {
                    pushService()
                } catch (e: Exception) {
                    WhLogger.error(LogCategory.PUSH, null, e, "Failed to update push to backend!")
                }
            }
            emitter.onComplete()
        }

    suspend fun onRefreshToken() {
        // This cast fails with ClassCastException when the store is any other CredentialStore.
        if ((tokenStore as UserCredentialStoreImpl).isUserAuthenticated()) {
            // Only a logged-in user gets the token associated.
            pendingStatus = PendingStatus.ASSOCIATE
            runRefresh("FcmRefreshToken")
        }
    }

    fun runRefresh(maxDelay: String) {
        getRefreshCompletable().subscribe({
            // nothing to do on success
        }, { WhLogger.error(LogCategory.APP, this, it, "Push token refresh failed") })
    }

    fun fetchToken(): String? {
        return try {
                val instance = FirebaseMessaging.getInstance()
                // Blocks the calling thread for up to 10 seconds, so it must not run on the main
                // thread; here it runs on Schedulers.io().
                Tasks.await<String>(
                    instance.token,
                    10,
                    TimeUnit.SECONDS
                )
        } catch (e: Exception) {
            // Any failure, including a timeout, is logged and turned into null, so the Completable
            // still completes normally.
            WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
            null
        }
    }

}
