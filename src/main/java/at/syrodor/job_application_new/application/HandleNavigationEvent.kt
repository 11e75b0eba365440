/*
 * Maps each kind of navigation event onto the matching caller-supplied callback. It passes along
 * the web page URL and title, or the confidentiality flag; the back event carries no data.
 */
package at.syrodor.job_application_new.application

import unnamed.BackNavigation
import unnamed.NavigateToSuccess
import unnamed.NavigateToWebView
import unnamed.NavigationEvent2

internal fun handleNavigationEvent(navEvent: NavigationEvent2, onNavigateBack: () -> Unit, onNavigateToWebView: (String, String) -> Unit, onNavigateToSuccess: (Boolean) -> Unit) {
    when (navEvent) {
        BackNavigation -> onNavigateBack()
        is NavigateToWebView -> onNavigateToWebView(navEvent.url, navEvent.title)
        is NavigateToSuccess -> onNavigateToSuccess(navEvent.isConfidential)
    }
}
