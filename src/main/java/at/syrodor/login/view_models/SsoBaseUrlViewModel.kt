/*
 * Reads the SSO base URL from remote config and reports it on eventChannel. The value is read
 * inside withIORequest, and the outcome is sent as either SsoBaseUrlSuccess or SsoBaseUrlError.
 * Work runs under a SupervisorJob that is cancelled when the view model is cleared.
 */
package at.syrodor.login.view_models

import at.syrodor.network_syncers.NetworkRequestSyncer
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import unnamed.AdDetailConfig
import unnamed.JobCoroutineScope
import unnamed.ScreenViewModel
import unnamed.SsoBaseUrlError
import unnamed.SsoBaseUrlSuccess

class SsoBaseUrlViewModel : ScreenViewModel(),
        JobCoroutineScope,
        NetworkRequestSyncer,
        KoinComponent {

    override val job = SupervisorJob()
    override val compositeDisposable = CompositeDisposable()
    /**
     * Receives SsoBaseUrlSuccess or SsoBaseUrlError; each send waits for a receiver.
     */
    val eventChannel = Channel<Any>(Channel.RENDEZVOUS)
    private val remoteConfig : AdDetailConfig by inject()

    /**
     * The getter runs again on every read, so Koin resolves a new lookup each time, tagged with
     * this class name.
     */
    override val preSyncerCompletable: Completable
        get() = get(named("PRE_SYNCER_COMPLETABLE")) { parametersOf(SsoBaseUrlViewModel::class.java.toString()) }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any launched request, including one suspended on a send.
        job.cancel()
    }

    fun getSsoBaseUrl() {
        launch {
            try {
                withIORequest {
                    // A null config map and a missing key both lead to the error branch.
                    val ssoBaseUrl = remoteConfig.configValues?.get("SsoBaseUrl")
                    ssoBaseUrl?.let {
                        eventChannel.send(SsoBaseUrlSuccess(ssoBaseUrl))
                    } ?: run {
                        eventChannel.send(SsoBaseUrlError(IllegalStateException("ssoBaseUrl is null")))
                    }
                }
            } catch (exception: Exception) {
                // Exceptions thrown inside withIORequest are reported here as errors.
                eventChannel.send(SsoBaseUrlError(exception))
            }
        }
    }

}
