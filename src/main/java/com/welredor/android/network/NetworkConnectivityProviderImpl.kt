/*
 * Exposes device connectivity as a shared stream of WIFI, MOBILE or NOT_CONNECTED statuses. The
 * stream starts with NOT_CONNECTED, then the status read at subscription, then one status per
 * connectivity broadcast delivered through ConnectivityBroadcastReceiver, which reads
 * connectivityManager and errorReporter from this instance. Repeats are dropped, so an offline
 * device emits NOT_CONNECTED once rather than twice, and the latest value is replayed to late
 * subscribers.
 */
package com.welredor.android.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import arrow.core.getOrElse
import arrow.core.toOption
import com.welredor.android.errorreporting.ErrorReporter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope

internal class NetworkConnectivityProviderImpl constructor(
    context: Context,
    errorReporter: ErrorReporter,
    private val coroutineScope: CoroutineScope,
    private val jitterTimeEnd: Lazy<Long>,
    private val currentTimeFunc: () -> Long
) : NetworkConnectivityProvider {

    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val errorReporter = errorReporter

    /**
     * replay(1).refCount() shares one upstream: the receiver is registered when the first
     * subscriber arrives and unregistered through setCancellable when the last one disposes, after
     * which a new subscriber starts again from NOT_CONNECTED.
     */
    private val statusObservable: Observable<NetworkConnectivityProvider.Status> =
        Observable.concat(
            Observable.just(NetworkConnectivityProvider.Status.NOT_CONNECTED), // initial value
            Observable.defer { Observable.just(getCurrentStatus(connectivityManager)) },
            Observable.create<NetworkConnectivityProvider.Status> { emitter ->
                val receiver = ConnectivityBroadcastReceiver(this@NetworkConnectivityProviderImpl, emitter)
                context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                emitter.setCancellable { context.unregisterReceiver(receiver) }
            }
        )
            .distinctUntilChanged()
            .subscribeOn(Schedulers.single())
            .replay(1)
            .refCount()
            .observeOn(Schedulers.io())

    override fun getStatus(): Observable<NetworkConnectivityProvider.Status> = statusObservable

    companion object {
        /**
         * A null active network maps to NOT_CONNECTED, and any network type other than TYPE_WIFI,
         * such as ethernet, counts as MOBILE.
         */
        fun getCurrentStatus(connectivityManager: ConnectivityManager): NetworkConnectivityProvider.Status =
            connectivityManager.activeNetworkInfo.toOption()
                .map {
                    if (it.type == ConnectivityManager.TYPE_WIFI) {
                        NetworkConnectivityProvider.Status.WIFI
                    } else {
                        NetworkConnectivityProvider.Status.MOBILE
                    }
                }
                .getOrElse { NetworkConnectivityProvider.Status.NOT_CONNECTED }
    }
}
