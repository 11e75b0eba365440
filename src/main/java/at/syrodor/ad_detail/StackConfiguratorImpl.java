/*
 * Configures a multi-stack screen flow with a single stack whose root is always
 * AdvertDetailScreen, whatever stack number the factory is given.
 */
package at.syrodor.ad_detail;

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity;

import screenflow.Screen;

final class StackConfiguratorImpl implements MultiStackScreenFlowActivity.StackConfigurator {

    public static final class RootScreenFactoryImpl implements MultiStackScreenFlowActivity.RootScreenFactory {

        @Override
        public Class<? extends Screen> provideRootScreen(int stackNumber) {
            return AdvertDetailScreen.class;
        }
    }

    public StackConfiguratorImpl() {
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public MultiStackScreenFlowActivity.RootScreenFactory rootScreenFactory() {
        // A new factory is built on each call; it holds no state, so any instance gives the same
        // answer.
        return new RootScreenFactoryImpl();
    }
}
