/*
 * Reads the SSO base URL from remote configuration and reports progress through a channel of
 * SsoBaseUrlState values. Loading comes first, then either Found with the URL or Failed. The
 * lookup is wrapped in withIORequest, and onCleared cancels the job.
 */
package at.syrodor.my.login.account_security

import androidx.lifecycle.ViewModel
import app.shared.sso.domain.state.SsoBaseUrlState
import at.syrodor.network_syncers.NetworkRequestSyncer
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import unnamed.AdDetailConfig
import unnamed.JobCoroutineScope

class SsoBaseUrlViewModel : ViewModel(), JobCoroutineScope, NetworkRequestSyncer, KoinComponent {

    override val job: Job = Job()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    override val compositeDisposable = CompositeDisposable()

    override val preSyncerCompletable: Completable
        get() = get(named("PRE_SYNCER_COMPLETABLE")) { parametersOf(javaClass.toString()) }

    /**
     * The channel is a rendezvous channel, so each send suspends until a collector receives it. A
     * collector should be listening before loadSsoBaseUrl runs.
     */
    val results = Channel<SsoBaseUrlState>()

    private val remoteConfig: AdDetailConfig by inject()

    fun loadSsoBaseUrl() {
        launch {
            try {
                results.send(SsoBaseUrlState.Loading)
                withIORequest {
                    // A missing key gives null, which is reported as Failed. An exception also
                    // ends in Failed.
                    val ssoBaseUrl = remoteConfig.properties["SsoBaseUrl"]
                    if (ssoBaseUrl != null) {
                        results.send(SsoBaseUrlState.Found(ssoBaseUrl))
                    } else {
                        results.send(SsoBaseUrlState.Failed)
                    }
                }
            } catch (e: Exception) {
                results.send(SsoBaseUrlState.Failed)
            }
        }
    }
}
