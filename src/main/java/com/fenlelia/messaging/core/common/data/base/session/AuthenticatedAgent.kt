/*
 * Gives callers the current SessionMessaging from a SessionProvider, either inside an Rx chain or
 * from a coroutine.
 */
package com.fenlelia.messaging.core.common.data.base.session

import com.oblera.domain.messaging.exceptions.LoginRequiredException
import io.reactivex.Single
import io.reactivex.p_2
import kotlinx.coroutines.rx2.await
import session.SessionMessaging
import session.SessionProvider

class AuthenticatedAgent(
    val sessionProvider: SessionProvider,
) {
    fun <T> flatMapSession(function: (SessionMessaging) -> Single<T>): Single<T> =
        sessionProvider.singleSession.flatMap { function(it) }

    fun <T> withLoggedInSession(function: (session: SessionMessaging) -> p_2<T>): p_2<T> {
        // Sessions whose isLogged is false are dropped, so an empty result becomes a
        // LoginRequiredException error instead of reaching function.
        return sessionProvider.session
            .filter { it.isLogged }
            .switchIfEmpty(p_2.error(LoginRequiredException.create()))
            .flatMap(function)
    }

    suspend fun getSessionMessaging(): SessionMessaging {
        // Suspends until singleSession emits.
        return sessionProvider.singleSession.await()
    }
}
