/*
 * Tells the multi-stack screen flow how many stacks to build and which screen class starts each
 * stack.
 */
package at.syrodor.addetail;

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity;

import screenflow.base.screens.Screen;

/**
 * Configures a single screen stack whose root is the advert detail screen.
 */
public final class StackConfiguratorImpl implements MultiStackScreenFlowActivity.StackConfigurator {

    @Override
    public MultiStackScreenFlowActivity.RootScreenFactory rootScreenFactory() {
        // Each call makes a new factory, which holds no state.
        return new RootScreenFactoryImpl();
    }

    @Override
    public int size() {
        return 1;
    }

    public static final class RootScreenFactoryImpl implements MultiStackScreenFlowActivity.RootScreenFactory {

        @Override
        public Class<? extends Screen> provideRootScreen(int index) {
            // The index is ignored, so every index gets the advert detail screen; a larger size
            // would repeat it.
            return AdvertDetailScreen.class;
        }
    }
}
