/*
 * Configures the screen flow with exactly one stack. provideRootScreen ignores the stack index and
 * returns ImmoAzaScreen as the root for every value.
 */
package at.syrodor.aza.immoaza

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity.RootScreenFactory
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity.StackConfigurator
import unnamed.BaseScreen

internal class StackConfiguratorImpl : StackConfigurator {

    override fun size(): Int {
        return 1;
    }

    override fun rootScreenFactory(): RootScreenFactory {
        return RootScreenFactoryImpl();
    }

    class RootScreenFactoryImpl : RootScreenFactory {

        override fun provideRootScreen(flowStack: Int): Class<out BaseScreen?> {
            return ImmoAzaScreen::class.java;
        }

    }
}
