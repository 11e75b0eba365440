/*
 * Hosts an integration's web flow in a dialog. onCreate reads the arguments and gets the presenter
 * from the object locator. onCreateView builds the page and its web view client, and the presenter
 * then drives the page through the Ui methods that load urls or show a confirmation dialog. Both
 * close paths, the close button and the web view callback, go to the presenter with null arguments
 * rather than closing the dialog here. presenter and webView are lateinit, so onCreate must run
 * before any click or callback, and onCreateView before any load.
 */
package com.oblera.domain.messaging.ui.integration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.BaseSupportV4DialogFragment
import com.oblera.domain.messaging.ui.conversation.views.IntegrationWebView
import com.oblera.domain.messaging.ui.utils.BundleExtrasKt

/**
 * An integration's flow in a web view over the conversation: the flow url (argument
 * INTEGRATION_FLOW_URL) loads through IntegrationWebViewPresenter, and the page closes when the
 * flow reaches the callback url (INTEGRATION_CALLBACK_URL) or the user closes it.
 */
open class IntegrationWebViewFragment : BaseSupportV4DialogFragment(), IntegrationWebViewPresenter.Ui,
    MessagingIntegrationDismissConfirmationDialogFragment.IntegrationDismissListener {

    private lateinit var presenter: IntegrationWebViewPresenter
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // requireArguments throws when the fragment has no arguments; a missing key gives null,
        // which is passed on unchanged.
        val arguments = requireArguments()
        presenter = MessagingUI.objectLocator.provideIntegrationWebViewPresenter(
            this,
            arguments.getString(BundleExtrasKt.INTEGRATION_NAME),
            arguments.getString(BundleExtrasKt.INTEGRATION_FLOW_URL),
            arguments.getString(BundleExtrasKt.INTEGRATION_CALLBACK_URL)
        )
        addPresenter(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.mc_integration_web_view_fragment, container, false)
        view.findViewById<TextView>(R.id.mc_integration_web_view_title).text =
            requireArguments().getString(BundleExtrasKt.INTEGRATION_DISPLAY_NAME)
        view.findViewById<ImageButton>(R.id.mc_integration_web_view_close).setOnClickListener {
            presenter.onCloseFromUserClicked(null, null)
        }
        webView = view.findViewById(R.id.mc_integration_web_view)
        // JavaScript is turned on here, before the presenter can load the flow url into this view.
        webView.settings.javaScriptEnabled = true
        // The client gets the progress bar and the callback url, read from the same argument key
        // that the presenter got in onCreate.
        webView.webViewClient = IntegrationWebView(
            this,
            view.findViewById<ProgressBar>(R.id.mc_integration_web_view_progress),
            requireArguments().getString(BundleExtrasKt.INTEGRATION_CALLBACK_URL)
        )
        return view
    }

    fun onClosedFromWebViewCallback(url: String) {
        presenter.onCloseFromWebViewCallbackClicked(null, null)
    }

    override fun loadWebView(url: String) {
        webView.loadUrl(url)
    }

    override fun loadWebViewWithAdditionalHeaders(url: String, additionalHttpHeaders: Map<String, String>) {
        webView.loadUrl(url, additionalHttpHeaders)
    }

    override fun showConfirmationDialog(confirmationDialogFragment: DialogFragment) {
        // Shown in the child fragment manager under this fragment's TAG, so the confirmation
        // dialog lives inside this one.
        confirmationDialogFragment.show(childFragmentManager, TAG)
    }

    override fun onConfirmationDialogDismissed() {
        // Confirming the dismissal calls the presenter with true; aborting leaves the flow open,
        // because the method below does nothing.
        presenter.dismissDialogAndTrack(true)
    }

    override fun onConfirmationDialogAborted() {
    }

    companion object {
        /**
         * Also the tag under which the confirmation dialog is shown.
         */
        const val TAG = "IntegrationWebViewFragment"

        /**
         * The arguments of the integration's web view, as the extras of an intent: its name, flow
         * url, callback url and display name. The json body has no reader in the web view.
         */
        fun generateIntegrationIntent(
            integrationName: String,
            integrationFlow: String,
            integrationCallback: String,
            displayName: String?,
            jsonBody: String?
        ): Intent = Intent()
            .putExtra(BundleExtrasKt.INTEGRATION_NAME, integrationName)
            .putExtra(BundleExtrasKt.INTEGRATION_FLOW_URL, integrationFlow)
            .putExtra(BundleExtrasKt.INTEGRATION_CALLBACK_URL, integrationCallback)
            .putExtra(BundleExtrasKt.INTEGRATION_DISPLAY_NAME, displayName)
    }
}
