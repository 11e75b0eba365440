/*
 * Sets up a screen flow with exactly one stack whose root screen is WebViewScreen.
 */
package at.syrodor.webview

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity

internal class StackConfiguratorImpl : MultiStackScreenFlowActivity.StackConfigurator {
    override fun size() = 1
    override fun rootScreenFactory(): MultiStackScreenFlowActivity.RootScreenFactory = RootScreenFactoryImpl()

    class RootScreenFactoryImpl : MultiStackScreenFlowActivity.RootScreenFactory {
        // The stack number is ignored, so every stack gets WebViewScreen as its root.
        override fun provideRootScreen(mappedStackNumber: Int) = WebViewScreen::class.java
    }
}
