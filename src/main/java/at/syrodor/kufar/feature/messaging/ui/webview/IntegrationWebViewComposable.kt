/*
 * Collects events from the integration web view view model and turns each one into a UI effect. A
 * loading event raises the loading flag, and an open-url event stores the SSO session and reloads
 * the page. An error event runs the error callback and shows a toast. collectLatest drops the
 * handling of an event once a newer event arrives.
 */
package at.syrodor.kufar.feature.messaging.ui.webview

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import at.syrodor.R
import kotlinx.coroutines.flow.collectLatest
import session.SsoSession
import unnamed.appendThemeParameter
import webevents.ErrorEvent
import webevents.LoadingEvent
import webevents.OpenUrlEvent

suspend fun collectWebViewEvents(
    viewModel: IntegrationWebViewViewModel,
    webView: WebView,
    url: String,
    context: Context,
    config: WebViewCallbacks,
    isLoading: MutableState<Boolean>
) {
    viewModel.events.collectLatest { event ->
        when(event) {
            is LoadingEvent -> isLoading.value = true
            is OpenUrlEvent -> {
                // The session is stored before loadUrl is called, with the event's value under the
                // event's key.
                SsoSession.store(event.value, event.key)
                // The original url with the app's theme parameter is reloaded, not a url carried
                // by the event.
                webView.loadUrl(appendThemeParameter(Uri.parse(url), context).toString())
            }
            is ErrorEvent -> {
                config.onError()
                Toast.makeText(context, R.string.error_default_message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
