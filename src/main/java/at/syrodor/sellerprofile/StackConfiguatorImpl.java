/*
 * Sets up a multi-stack screen flow with a single stack whose root is ReportProfilePhotoScreen.
 * size reports that one stack, and the factory ignores stackIndex, returning the same screen class
 * for any index.
 */
package at.syrodor.sellerprofile;

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity;

import common.base.screen.Screen;

public final class StackConfiguatorImpl implements MultiStackScreenFlowActivity.StackConfigurator {

    public static final class RootScreenFactoryImpl implements MultiStackScreenFlowActivity.RootScreenFactory {
        @Override
        public Class<? extends Screen> provideRootScreen(int stackIndex) {
            return ReportProfilePhotoScreen.class;
        }
    }

    @Override
    public MultiStackScreenFlowActivity.RootScreenFactory rootScreenFactory() {
        // A new stateless factory is built on each call.
        return new RootScreenFactoryImpl();
    }

    @Override
    public int size() {
        return 1;
    }

}
