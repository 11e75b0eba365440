/*
 * Configures a multi-stack screen flow that has a single stack whose root is
 * UserAlertDetailScreen. size reports one stack, and the factory ignores stackIndex, returning the
 * same screen class for any index.
 */
package at.syrodor.useralert.screen.detail;

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity;

import screenflow.core.screen.Screen;

/**
 * Configures the stack for the UserAlertDetailScreen.
 */
public final class UserAlertDetailStackConfigurator implements MultiStackScreenFlowActivity.StackConfigurator {

    @Override
    public MultiStackScreenFlowActivity.RootScreenFactory rootScreenFactory() {
        return new RootScreenFactoryImpl();
    }

    @Override
    public int size() {
        return 1;
    }

    public static final class RootScreenFactoryImpl implements MultiStackScreenFlowActivity.RootScreenFactory {

        /**
         * A larger size would still put UserAlertDetailScreen at the root of every stack.
         */
        @Override
        public Class<? extends Screen> provideRootScreen(int stackIndex) {
            return UserAlertDetailScreen.class;
        }
    }
}
