/*
 * Logs the real-time agent in without returning anything, and logs it out returning the agent's
 * Observable.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.RtmAgent
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable

@Mockable
open class ConnectToRtm(private val rtmAgent: RtmAgent) {

    open fun connect() {
        rtmAgent.onLogin()
    }

    open fun disconnect(): Observable<Boolean> {
        return rtmAgent.onLogout()
    }
}
