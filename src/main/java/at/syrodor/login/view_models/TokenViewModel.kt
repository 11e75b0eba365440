/*
 * Exchanges an authorization code and code verifier for token data, then passes that data to
 * RefreshTokenUseCase. It reports TokenRequestStarted, TokenReceived or ErrorResult on
 * eventChannel. The tokenRequested flag keeps one exchange in flight at a time.
 */
package at.syrodor.login.view_models

import at.syrodor.models.account_security.TokenRequestData
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecases.account_security.RefreshTokenUseCase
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
import unnamed.ErrorResult
import unnamed.JobCoroutineScope
import unnamed.ScreenViewModel
import unnamed.TokenReceived
import unnamed.TokenRequestStarted
import unnamed.TokenRequestUseCase

class TokenViewModel : ScreenViewModel(),
        JobCoroutineScope,
        NetworkRequestSyncer,
        KoinComponent {

    override val job = SupervisorJob()
    override val compositeDisposable = CompositeDisposable()
    val eventChannel = Channel<Any>(Channel.RENDEZVOUS)
    private val tokenRepository by inject<TokenRequestUseCase>()
    private val saveTokenUseCase by inject<RefreshTokenUseCase>()
    /**
     * True from the start of getTokenData until its coroutine finishes, whether it succeeds or
     * fails.
     */
    private var tokenRequested = false

    override val preSyncerCompletable: Completable
        get() = get(named("PRE_SYNCER_COMPLETABLE")) { parametersOf(TokenViewModel::class.java.toString()) }

    fun getTokenData(authCode: String, codeVerifier: String) {
        // Calls made while an exchange is running return silently.
        if (tokenRequested) {
            return
        }
        tokenRequested = true
        launch {
            try {
                // With a rendezvous channel, the fetch does not start until a receiver takes this
                // event.
                eventChannel.send(TokenRequestStarted)
                withIORequest {
                    val tokenData = tokenRepository.fetchToken(
                            TokenRequestData(authCode, codeVerifier))
                    // The token is handed on before TokenReceived is sent, so receivers act after
                    // it has been processed.
                    saveTokenUseCase.refreshToken(tokenData)
                    eventChannel.send(TokenReceived)
                }
            } catch (exception: Exception) {
                eventChannel.send(ErrorResult(exception))
            }
            // Cleared after success or a caught error, so a later call can retry.
            tokenRequested = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
