/*
 * Forwards the page URL and the integration callback URL to the view model as a single Initialize
 * action.
 */
package at.syrodor.chat.features.webview

import at.syrodor.chat.features.webview.IntegrationWebViewViewModel.Action

@Suppress("ktlint:standard:function-naming")
internal suspend fun initializeIntegration(
    viewModel: IntegrationWebViewViewModel,
    url: String,
    integrationCallbackUrl: String,
) {
    viewModel.performAction(Action.Initialize(url, integrationCallbackUrl))
}
