/*
 * Configures the multi-stack flow with a single stack whose root screen is MapsScreen.
 */
package at.syrodor.map

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity.RootScreenFactory
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity.StackConfigurator
import unnamed.BaseScreen

internal class StackConfiguratorImpl : StackConfigurator {
    override fun size(): Int {
        return 1
    }

    override fun rootScreenFactory() : RootScreenFactory {
        return RootScreenFactoryImpl()
    }

    class RootScreenFactoryImpl : RootScreenFactory {
        /**
         * The stack index is ignored; any index yields MapsScreen.
         */
        override fun provideRootScreen(flowStack: Int): Class<out BaseScreen> {
            return MapsScreen::class.java
        }
    }
}
