/*
 * Trades an authorization code and code verifier for token data, hands the data to the token store
 * and reports progress to the UI through a channel of events. The work runs in a coroutine
 * launched from this view model, with the network call wrapped in withIORequest. A flag stops
 * overlapping requests, and the job is cancelled when the view model is cleared.
 */
package at.syrodor.my.login.account_security

import androidx.lifecycle.ViewModel
import app.base.login.accountsecurity.events.TokenEvent
import app.base.usecases.login.TokenRequester
import app.base.usecases.login.TokenStore
import at.syrodor.models.account_security.TokenRequestData
import at.syrodor.network_syncers.NetworkRequestSyncer
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import unnamed.JobCoroutineScope

class TokenViewModel : ViewModel(), JobCoroutineScope, NetworkRequestSyncer, KoinComponent {

    override val job: Job = Job()

    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val tokenRequester: TokenRequester by inject()
    private val tokenStore: TokenStore by inject()

    /**
     * Rendezvous channel: each send suspends until a collector receives it, so without a collector
     * the coroutine waits and the flag stays set.
     */
    val events = Channel<TokenEvent>()

    private var tokenRequested = false

    override val preSyncerCompletable: Completable
        get() = getKoin().get<Completable>(named("PRE_SYNCER_COMPLETABLE")) {
            parametersOf(this@TokenViewModel.javaClass.toString())
        }

    fun getTokenData(authCode: String, codeVerifier: String) {
        // Repeat calls are ignored while a request is running.
        if(tokenRequested) return
        tokenRequested = true

        launch {
            try {
                events.send(TokenEvent.Loading)
                withIORequest {
                    val tokenData = tokenRequester.requestToken(TokenRequestData(authCode, codeVerifier))
                    tokenStore.refreshToken(tokenData)
                    events.send(TokenEvent.Success)
                }
            } catch (e: Exception) {
                // A failed request or store sends Error instead of Success.
                events.send(TokenEvent.Error(e))
            }

            // The flag is reset after both success and error, so a later call can retry.
            tokenRequested = false
        }
    }

    public override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
