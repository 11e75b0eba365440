/*
 * Counts every network status other than NOT_CONNECTED as online, so any other status value yields
 * true.
 */
package com.welredor.android.engine

import com.welredor.android.network.NetworkConnectivityProvider
import io.reactivex.functions.Function

internal object IsOnlineMapper : Function<NetworkConnectivityProvider.Status, Boolean> {
    override fun apply(it: NetworkConnectivityProvider.Status) = it != NetworkConnectivityProvider.Status.NOT_CONNECTED
}
