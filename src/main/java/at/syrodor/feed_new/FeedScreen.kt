/*
 * Describes the feed fragment screen for one screen flow. It resolves the navigator, router and
 * navigation handler lazily from that flow, then hands them to the fragment given to
 * injectDependencies.
 */
package at.syrodor.feed_new

import at.syrodor.multistackscreenflow.fragment.FragmentScreen
import at.syrodor.widgets.navigation.NavigationHandler

class FeedScreen(
    screenFlow: FeedScreenTag
) : FragmentScreen<FeedFragment>(screenFlow) {

    override val fragmentClass: Class<FeedFragment>
        get() = FeedFragment::class.java

    /**
     * Resolved once per screen, so every fragment injected by this screen gets the same navigator
     * instance.
     */
    private val feedNavigator: FeedNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FeedFragment.provideFeedNavigator(screenFlow)
    }

    private val feedRouter: FeedNavigator? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FeedFragment.provideFeedRouter(screenFlow)
    }

    private val navigationHandler: NavigationHandler? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Passing the router as a lambda defers the lazy resolution of feedRouter until the lambda
        // is invoked.
        FeedFragment.provideNavigationHandler(
            screenFlow,
            FeedFragment.navigationArgs(screenFlow, routerProvider = { feedRouter })
        )
    }

    override fun injectDependencies(fragment: FeedFragment) {
        fragment.feedNavigator = feedNavigator
        fragment.navigationHandler = navigationHandler
    }
}
