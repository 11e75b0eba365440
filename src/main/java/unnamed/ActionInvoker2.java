/*
 * Packages one of two actions on a SmallAdRowWidgetState as a no-argument Kotlin function, chosen
 * by the index fixed at construction. Invoking it hands the resulting action to the stored
 * callback and returns Unit on both paths.
 */
package unnamed;

import at.syrodor.widgets.ui.renderer.WidgetActionMapper;

public final class ActionInvoker2 implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final SmallAdRowWidgetState owner;
    public final kotlin.jvm.functions.Function1 callback;

    public ActionInvoker2(SmallAdRowWidgetState owner, kotlin.jvm.functions.Function1 callback, int index) {
        this.index = index;
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public final Object invoke() {
        int index = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 callback = this.callback;
        SmallAdRowWidgetState owner = this.owner;
        // Index 0 passes the ad id, the favorite toggle state and the callback to FavoritesMapper.
        // Any other index, for example 1, takes the navigation path.
        switch (index) {
            case 0:
                FavoritesMapper.dispatchFavoritesAction(owner.getAdId(), owner.getFavoriteToggleState(), callback);
                return unit;
            default:
                Titled item = owner.getNavigationAction();
                // Without a navigation action the callback is not called at all.
                if (item != null) {
                    callback.invoke(WidgetActionMapper.toNavigationAction(item));
                }
                return unit;
        }
    }
}
