/*
 * Adapts a transactions detail fragment into a two-argument callback whose behaviour is fixed by
 * kind: 0 opens a normalized URL in a web view, 1 navigates to a link destination, and any other
 * value renders the fragment's content.
 */
package unnamed

import at.syrodor.mytransactions.features.detail.MyTransactionsDetailFragment
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.webview.WebViewLauncher

/**
 * The marker parameter is accepted but never stored or read.
 */
class MyTransactionsDetailFunction(
    private val fragment: MyTransactionsDetailFragment,
    private val kind: Int,
    marker: Byte,
) : Function2<Any?, Any?, Any> {

    // Always selects the content-rendering variant; the int argument is ignored.
    constructor(fragment: MyTransactionsDetailFragment, unused: Int) : this(fragment, 2, 0)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val s = p1 as String
                val s1 = p2 as String
                val activity = fragment.requireActivity()
                val url = UrlNormalizer.normalize(s).toString()
                WebViewLauncher.open(activity, url, s1, 24)
                return Unit
            }
            1 -> {
                val s = p1 as String
                val s1 = p2 as String
                val navigator = fragment.navigator
                val destination = LinkDestination(s, s1)
                // This cast requires a ScreenFlowAppNavigator; any other navigator type throws.
                NavigationUtils.navigate((navigator as ScreenFlowAppNavigator).navController, destination)
                return Unit
            }
            else -> {
                val composer = p1 as ComposeContext
                p2 as Int
                // The int argument is cast but then ignored, because the flags passed are always
                // derived from 1.
                fragment.Content(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
