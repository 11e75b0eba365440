/*
 * Shows an integration web page in a WebView. Each navigation not aimed at the callback URL hides
 * the WebView, and onPageFinished shows it again and hides the progress bar. A navigation to the
 * callback URL instead closes the flow through the fragment, runs the listener manager and stops
 * that load.
 */
package com.oblera.domain.messaging.ui.conversation.views

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.actions.IntegrationListenerManager
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment
import com.oblera.domain.messaging.utils.areEquals

internal class IntegrationWebView(
        private val integrationWebViewFragment: IntegrationWebViewFragment,
        private val progressBar: ProgressBar,
        private val integrationCallbackUrl: String?) : WebViewClient() {

    private val integrationListenerManager: IntegrationListenerManager = MessagingUI.objectLocator.provideIntegrationListenerManager()

    override fun onPageFinished(view: WebView, url: String) {
        view.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Reaching the callback URL means the integration flow is done
        if (areEquals(url, integrationCallbackUrl)) {
            integrationWebViewFragment.onClosedFromWebViewCallback(url)
            integrationListenerManager.execute()
            // True keeps the WebView from loading the callback URL itself.
            return true
        }

        // The view stays hidden until onPageFinished shows it again, so a half-loaded page is
        // never displayed.
        view.visibility = View.GONE
        return false
    }
}
