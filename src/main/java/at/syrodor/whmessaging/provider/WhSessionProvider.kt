/*
 * Supplies the messaging session for the current user. If the credential store reports no
 * authenticated user, an EmptySession is returned at once. Otherwise getSession suspends until the
 * syncer's sync call completes, then builds a UserSession from the stored uuid and first name. A
 * sync error resumes the call with that exception, so it is thrown to the caller.
 */
package at.syrodor.whmessaging.provider

import android.annotation.SuppressLint
import at.syrodor.network_syncers.initialservice.InitialServiceSyncer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import unnamed.CredentialStore
import com.fenlelia.messaging.core.common.data.base.session.Session
import com.fenlelia.messaging.core.common.data.base.session.SessionSource

class WhSessionProvider constructor(val configStore: CredentialStore, val networkManager: InitialServiceSyncer) : SessionSource {

    @SuppressLint("CheckResult")
    override suspend fun getSession(): Session {
        if (!configStore.isUserAuthenticated()) {
            return EmptySession()
        }

        // Waits for the initial service sync before the session data is read.
        return suspendCoroutine<Unit> { continuation ->
            val token = WhSessionProvider::class.java.toString()
            // The class name is the sync token; completion resumes the suspended call, an error
            // fails it.
            networkManager.sync(token)
                .subscribe({ continuation.resume(Unit) }, { continuation.resumeWithException(it) })
        }.let {
            // Reached only after the sync resumed normally. The first name may be null, and
            // hasUserName then reports false.
            return UserSession(configStore.getCurrentUserUuid() ?: "", configStore.getUserFirstName())
        }
    }

    class EmptySession : Session {
        override fun userName(): String? {
            return null
        }

        override fun hasUserName(): Boolean {
            return false
        }

        override val id: String
            get() = ""
    }

    class UserSession(val userUuid: String, val userName: String?) : Session {

        override fun userName(): String? = userName

        /**
         * A blank name such as "  " counts as absent, just like null.
         */
        override fun hasUserName(): Boolean = !userName().isNullOrBlank()

        override val id: String get() = userUuid
    }
}
