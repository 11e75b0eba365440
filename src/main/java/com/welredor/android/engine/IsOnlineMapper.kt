package com.welredor.android.engine

import com.welredor.android.network.NetworkConnectivityProvider
import m.c.j0.o_2

/**
 * Any status other than NOT_CONNECTED counts as online.
 */
internal object IsOnlineMapper : o_2<NetworkConnectivityProvider.Status, Boolean> {
    override fun apply(it: NetworkConnectivityProvider.Status) = it != NetworkConnectivityProvider.Status.NOT_CONNECTED
}
