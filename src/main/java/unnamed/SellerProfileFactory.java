/*
 * Builds one of seven values for a seller profile screen, chosen by the kind given at
 * construction. Six of them are use-case models created from the screen's init arguments. The
 * other is the top inset read from the host window. Each invoke creates a new object; nothing is
 * cached between calls.
 */
package unnamed;

import at.syrodor.network_usecasemodels.favorites.FavoriteUseCaseModel;
import at.syrodor.network_usecasemodels.useralert.DeleteUserAlertUseCaseModel;
import at.syrodor.network_usecasemodels.useralert.UserAlertAuthenticationStatusUseCaseModel;
import at.syrodor.seller_profile.SellerProfileScreen;
import at.syrodor.seller_profile.searchresults.FollowerStatusUseCaseModel;
import at.syrodor.seller_profile.searchresults.SellerProfileSearchResultsUseCaseModel;
import at.syrodor.trust.ucm.TrustSignalsStateUseCaseModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class SellerProfileFactory implements Function0 {
    public final int kind;
    public final SellerProfileScreen screen;

    public SellerProfileFactory(SellerProfileScreen sellerProfileScreen, int i) {
        this.kind = i;
        this.screen = sellerProfileScreen;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 each have their own case. 6 and any other value, negatives included, fall
        // to the default and build a follower-status model.
        int i = this.kind;
        BaseScreen baseScreen = this.screen;
        switch (i) {
            case 0:
                VariantDispatcher variantDispatcher = SellerProfileScreen.DISPATCHER;
                return new TrustSignalsStateUseCaseModel(baseScreen.initArgs);
            case 1:
                VariantDispatcher variantDispatcher2 = SellerProfileScreen.DISPATCHER;
                return new UserAlertAuthenticationStatusUseCaseModel(baseScreen.initArgs);
            case 2:
                VariantDispatcher variantDispatcher3 = SellerProfileScreen.DISPATCHER;
                // Returns the top edge of the insets obtained for type mask 1, boxed as an
                // Integer. It depends on the decor view's root window insets at the moment invoke
                // is called.
                return InsetsHolder.toInsetsHolder(baseScreen.hostCallbacks.getWindow().getDecorView().getRootWindowInsets(), null).impl.getInsets(1).top;
            case 3:
                VariantDispatcher variantDispatcher4 = SellerProfileScreen.DISPATCHER;
                return new FavoriteUseCaseModel(baseScreen.initArgs);
            case 4:
                VariantDispatcher variantDispatcher5 = SellerProfileScreen.DISPATCHER;
                // Only this kind checks initArgs. A null value throws NullPointerException here
                // instead of reaching the model.
                return new SellerProfileSearchResultsUseCaseModel(0, Objects.requireNonNull(baseScreen.initArgs));
            case 5:
                VariantDispatcher variantDispatcher6 = SellerProfileScreen.DISPATCHER;
                return new DeleteUserAlertUseCaseModel(baseScreen.initArgs);
            default:
                VariantDispatcher variantDispatcher7 = SellerProfileScreen.DISPATCHER;
                return new FollowerStatusUseCaseModel(baseScreen.initArgs);
        }
    }
}
