/*
 * Refreshes the access token for the integration web view and reports the outcome through a shared
 * event flow. Each refresh emits LoadingEvent first. Then, on the IO dispatcher, it emits an
 * OpenUrlEvent that pairs the stored access token with the SSO host, or it emits ErrorEvent.
 * Emission goes to _events while callers collect events, so collectors see these only if both
 * refer to the same flow.
 */
package at.syrodor.kufar.feature.messaging.ui.webview

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.syrodor.stores.impl.SsoConfigStore
import auth.AccessTokens
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import webevents.ErrorEvent
import webevents.LoadingEvent
import webevents.OpenUrlEvent
import webevents.WebViewEvent

class IntegrationWebViewViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val ssoConfigStore: SsoConfigStore,
    private val context: Context,
    val events: SharedFlow<WebViewEvent>,
    private val _events: MutableSharedFlow<WebViewEvent>,
) : ViewModel() {
    /**
     * Each call launches its own coroutine, so overlapping calls can interleave their events.
     */
    fun refreshAccessToken() {
        viewModelScope.launch {
            try {
                _events.emit(LoadingEvent)
                withContext(dispatcherProvider.io) {
                    // A null config or a missing SsoBaseUrl key gives null here, which leads to
                    // ErrorEvent.
                    val ssoUrl = ssoConfigStore.config?.get("SsoBaseUrl")
                    // Only the host of the configured SSO base URL is handed on
                    val ssoQueryUrl = ssoUrl?.toHttpUrlOrNull()?.host
                    // toHttpUrlOrNull returns null for strings that are not http or https URLs, so
                    // those also end in ErrorEvent.
                    if (ssoQueryUrl == null) {
                        _events.emit(ErrorEvent)
                    } else {
                        val accessToken = AccessTokens.read(context)
                        _events.emit(OpenUrlEvent(value = accessToken, key = ssoQueryUrl))
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the scope can cancel normally; any other exception,
                // including one from reading tokens, becomes an ErrorEvent.
                if (e is CancellationException) {
                    throw e
                }
                _events.emit(ErrorEvent)
            }
        }
    }
}
