/*
 * A lazy supplier that resolves one of five dependencies from the web view screen's Koin
 * container, chosen by index each time invoke runs.
 */
package unnamed

import at.syrodor.webview.WebViewScreen

class WebViewKoinProvider(
    val screen: WebViewScreen,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Indices 0 to 3 pick fixed types. Any other index, negative or above 3, takes the last
        // branch.
        return when (index) {
            0 -> screen.getKoin().c.d.f(null, null, WebViewService::class)
            1 -> screen.getKoin().c.d.f(null, null, ErrorHandler3::class)
            2 -> screen.getKoin().c.d.f(null, null, CredentialStore::class)
            3 -> screen.getKoin().c.d.f(null, null, WebViewSettings::class)
            else -> screen.getKoin().c.d.f(null, null, com.google.gson.a::class)
        }
    }
}
