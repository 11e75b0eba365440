/*
 * Configures a single-stack screen flow whose root is the private or the seller variant of the
 * seller profile screen, chosen by a flag that must be set on the configurator before the factory
 * is requested.
 */
package at.syrodor.seller_profile;

import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity;

import screenflow.Screen;

final class StackConfiguratorImpl implements MultiStackScreenFlowActivity.StackConfigurator {
    private boolean isSellerProfilePrivate;

    public StackConfiguratorImpl() {
    }

    public final boolean isSellerProfilePrivate() {
        return this.isSellerProfilePrivate;
    }

    public final void setSellerProfilePrivate(boolean isSellerProfilePrivate) {
        this.isSellerProfilePrivate = isSellerProfilePrivate;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public MultiStackScreenFlowActivity.RootScreenFactory rootScreenFactory() {
        // The flag is copied into the factory at this call, so changing it later does not affect
        // factories already handed out.
        return new RootScreenFactoryImpl(isSellerProfilePrivate());
    }

    public final class RootScreenFactoryImpl implements MultiStackScreenFlowActivity.RootScreenFactory {
        private final boolean isSellerProfilePrivate;

        public RootScreenFactoryImpl(boolean isSellerProfilePrivate) {
            this.isSellerProfilePrivate = isSellerProfilePrivate;
        }

        public final boolean isSellerProfilePrivate() {
            return this.isSellerProfilePrivate;
        }

        @Override
        public Class<? extends Screen> provideRootScreen(int i) {
            // The stack index i is ignored; true gives SellerProfileScreenPrivate, and false, the
            // default for a new configurator, gives SellerProfileScreenSeller.
            if (isSellerProfilePrivate()) {
                return SellerProfileScreenPrivate.class;
            }
            return SellerProfileScreenSeller.class;
        }
    }
}
