/*
 * Turns each connectivity broadcast into a status emission on the provider's stream, read from the
 * provider's ConnectivityManager when the work runs. The emission runs on the shared single
 * scheduler, the same one the provider subscribes on, and failures go to the provider's error
 * reporter instead of escaping onReceive.
 */
package com.welredor.android.network

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.Completable
import io.reactivex.ObservableEmitter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

internal class ConnectivityBroadcastReceiver(
    private val provider: NetworkConnectivityProviderImpl,
    private val emitter: ObservableEmitter<NetworkConnectivityProvider.Status>
) : BroadcastReceiver() {

    /**
     * The returned Disposable is not kept, which this suppression allows.
     */
    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent) {
        try {
            Completable
                .fromAction {
                    emitter.onNext(NetworkConnectivityProviderImpl.getCurrentStatus(provider.connectivityManager))
                }
                .subscribeOn(Schedulers.single())
                .subscribeBy(
                    onError = { provider.errorReporter.report("Error emitting connectivity status", it) },
                    onComplete = {}
                )
        } catch (t: Throwable) {
            provider.errorReporter.report("Unhandled error when receiving connectivity", t)
        }
    }
}
