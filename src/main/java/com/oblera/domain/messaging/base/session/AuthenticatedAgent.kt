/*
 * Runs a caller's request only when the session provider yields a session with a non-empty id, and
 * otherwise fails with LoginRequiredException. Three variants wrap Observable, Flowable and Single
 * calls. The first two read the session stream, and the Single one reads singleSession.
 */
package com.oblera.domain.messaging.base.session

import com.oblera.domain.messaging.exceptions.LoginRequiredException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate

class AuthenticatedAgent(private val sessionProvider: SessionProvider) {

    /**
     * Built anew on each read; an empty id makes the session invalid.
     */
    private val isValidSession: Predicate<SessionMessaging>
        get() = Predicate { session ->
            session.id.length > 0
        }

    fun <T> executeFlowableWithSession(function: (SessionMessaging) -> Flowable<T>): Flowable<T> {
        // Invalid sessions are dropped silently; the login error is emitted only if the stream
        // completes without any valid one. BUFFER then holds sessions until requested.
        return sessionProvider.session
                .filter(isValidSession)
                .switchIfEmpty(Observable.error(LoginRequiredException.create()))
                .toFlowable(BackpressureStrategy.BUFFER)
                .flatMap(function)
    }

    fun <T> executeSingleWithSession(function: (SessionMessaging) -> Single<T>): Single<T> {
        // Unlike the stream variants, an invalid session fails at once.
        return sessionProvider.singleSession
                .flatMap { session -> if (isValidSession.test(session)) function(session) else Single.error<T>(LoginRequiredException()) }
    }

    fun <T> executeWithSession(function: (SessionMessaging) -> Observable<T>): Observable<T> {
        return sessionProvider.session
                .filter(isValidSession)
                .switchIfEmpty(Observable.error(LoginRequiredException.create()))
                .flatMap(function)
    }
}
