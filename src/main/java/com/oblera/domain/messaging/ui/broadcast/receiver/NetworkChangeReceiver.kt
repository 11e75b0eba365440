package com.oblera.domain.messaging.ui.broadcast.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable

/**
 * Hands each connectivity change to the messaging screens: whether the device can reach the
 * internet now, as a change and as the current status.
 */
class NetworkChangeReceiver(private val isNetworkAvailable: IsNetworkAvailable) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val available = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        isNetworkAvailable.changes(available)
        isNetworkAvailable.status(available)
    }
}

/** The connectivity changes that the receiver listens to. */
@Suppress("DEPRECATION")
fun provideIntentFilter(): IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
