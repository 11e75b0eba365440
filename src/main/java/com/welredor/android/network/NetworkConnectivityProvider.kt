package com.welredor.android.network

import io.reactivex.Observable

/**
 * The device's network connectivity, as a stream of [Status] changes.
 */
interface NetworkConnectivityProvider {
    fun getStatus(): Observable<Status>

    enum class Status {
        NOT_CONNECTED,
        WIFI,
        MOBILE
    }
}
