package at.syrodor.whmessaging.provider

import android.annotation.SuppressLint
import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import at.syrodor.stores.ConfigStore
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import session.Session
import session.SessionSource

class WhSessionProvider constructor(val configStore: ConfigStore, val networkManager: InitialServiceSyncer) : SessionSource {

    @SuppressLint("CheckResult")
    override suspend fun provideSession(): Session {
        // Logged-out users get an EmptySession with no sync, so its id is empty and its user name
        // is null.
        if (!configStore.isLoggedIn()) {
            return EmptySession()
        }

        // Waits for the initial service sync before the session data is read.
        return suspendCoroutine<Unit> { continuation ->
            val token = WhSessionProvider::class.java.toString()
            // The class name is the sync token; the first handler fails the suspended call with
            // the error, the second resumes it.
            networkManager.sync(token)
                .i({ continuation.resumeWithException(it) }, { continuation.resume(Unit) })
        }.let {
            // A missing uuid becomes an empty id, while the user name may still be null.
            return UserSession(configStore.getUserUuid() ?: "", configStore.getUserName())
        }
    }

    class EmptySession : Session {
        override fun userName(): String? {
            return null
        }

        override fun hasUserName(): Boolean {
            return false
        }

        override fun getId(): String {
            return ""
        }
    }

    class UserSession(val userUuid: String, val userName: String?) : Session {

        override fun userName(): String? = userName

        /**
         * A blank name counts as no name, the same as null.
         */
        override fun hasUserName(): Boolean = !userName().isNullOrBlank()

        override fun getId(): String = userUuid
    }
}
