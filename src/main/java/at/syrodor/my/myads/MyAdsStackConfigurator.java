/*
 * Sets up a multi-stack screen flow with exactly one stack, whose root is the my-ads screen.
 */
package at.syrodor.my.myads;

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity;

import common.base.screen.Screen;

public final class MyAdsStackConfigurator implements MultiStackScreenFlowActivity.StackConfigurator {
    @Override
    public MultiStackScreenFlowActivity.RootScreenFactory rootScreenFactory() {
        return new RootScreenFactoryImpl();
    }

    @Override
    public int size() {
        return 1;
    }

    public static final class RootScreenFactoryImpl implements MultiStackScreenFlowActivity.RootScreenFactory {
        @Override
        public Class<? extends Screen> provideRootScreen(int i) {
            return MyAdsScreen.class;
        }
    }
}
