/*
 * Turns a ScreenEffect into UI work. It can navigate back, open a web view, or open an external
 * browser. When the profile is deleted, it shows a short toast and then leaves the screen.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import android.content.Context
import android.widget.Toast
import unnamed.NavigateBack
import unnamed.OpenCreditCheckUrl
import unnamed.OpenWebViewData
import unnamed.ScreenEffect
import unnamed.TenantProfileDeleted

internal suspend fun collectScreenEffect(
    effect: ScreenEffect,
    context: Context,
    onNavigateBack: () -> Unit,
    onOpenWebView: (String, String) -> Unit,
    onOpenBrowser: (String) -> Unit,
) {
    when (effect) {
        is NavigateBack -> onNavigateBack()
        is TenantProfileDeleted -> {
            // The toast is shown before navigating back. This is the only place the context is
            // used.
            Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            onNavigateBack()
        }
        is OpenWebViewData -> onOpenWebView(effect.url, effect.title)
        is OpenCreditCheckUrl -> onOpenBrowser(effect.url)
    }
}
