/*
 * No-op RtmAgent: login does nothing, and the typing and logout calls succeed at once by emitting
 * true.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Observable
import io.reactivex.Single

class NullRtmAgent : RtmAgent {
    override fun onLogin() = Unit

    /**
     * The request is ignored, so both typing calls succeed whatever its contents.
     */
    override fun sendStartTyping(request: ConversationRequest): Single<Boolean> {
        return Single.just(true)
    }

    override fun sendStopTyping(request: ConversationRequest): Single<Boolean> {
        return Single.just(true)
    }

    override fun onLogout(): Observable<Boolean> {
        return Observable.just(true)
    }
}
