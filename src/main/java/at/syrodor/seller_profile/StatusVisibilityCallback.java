/*
 * Adapts a two-argument function call into a coroutine launch on the seller profile screen. It
 * unboxes both arguments to ints and passes them to the screen's after-status-visibility handling.
 */
package at.syrodor.seller_profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineLauncher;
import unnamed.VariantDispatcher;

public final class StatusVisibilityCallback implements Function2 {
    public final SellerProfileScreen screen;

    public StatusVisibilityCallback(SellerProfileScreen sellerProfileScreen) {
        this.screen = sellerProfileScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // value that is not an Integer.
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        SellerProfileScreen sellerProfileScreen = this.screen;
        VariantDispatcher dispatcher = SellerProfileScreen.variantDispatcher;
        CoroutineLauncher.launch(sellerProfileScreen, null, null, new SellerProfileScreen$manageAfterStatusVisibility$1(sellerProfileScreen, intValue, intValue2, null), 3);
        // Function2 needs a return value, so Unit.INSTANCE stands for there being no result.
        return Unit.INSTANCE;
    }
}
