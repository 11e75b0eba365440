/*
 * Turns a tap or swipe on a widget item into a call of callback, choosing the behaviour by kind.
 * The invoke method casts source to the item type that kind expects, reads the relevant action or
 * data, maps tap actions with WidgetActionMapper.toNavigationAction, and passes the result to
 * callback. It returns Unit in every branch.
 */
package unnamed;

import at.syrodor.widgets.ui.renderer.WidgetActionMapper;
import at.syrodor.widgets.ui.renderer.WidgetUiAction;

public final class WidgetActionInvoker implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch in invoke: 0 to 4, with any other value going to the marketing banner
     * default. The source must have the type that branch casts to, or invoke throws
     * ClassCastException.
     */
    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;

    public final Identifiable source;

    public WidgetActionInvoker(int i, Identifiable identifiable, kotlin.jvm.functions.Function1 callback) {
        this.kind = i;
        this.source = identifiable;
        this.callback = callback;
    }

    /**
     * This constructor fixes kind to 3, the first-image swipe.
     */
    public WidgetActionInvoker(kotlin.jvm.functions.Function1 callback, Identifiable identifiable) {
        this.kind = 3;
        this.callback = callback;
        this.source = identifiable;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 callback = this.callback;
        Identifiable identifiable = this.source;
        switch (i) {
            case 0:
                GridAdItemState gridAdItemState = (GridAdItemState) identifiable;
                // Kind 0 passes the ad id, the favourite toggle state and the callback to
                // FavoritesMapper instead of calling callback directly.
                FavoritesMapper.dispatchFavoritesAction(gridAdItemState.getAdId(), gridAdItemState.getFavoriteToggleState(), callback);
                return unit;
            case 1:
                Titled titled = ((GridAdItemState) identifiable).getOnTapAction();
                // A missing tap action means the callback is not called at all.
                if (titled != null) {
                    callback.invoke(WidgetActionMapper.toNavigationAction(titled));
                }
                return unit;
            case 2:
                GridAdItemState gridAdItemState2 = (GridAdItemState) identifiable;
                Titled titled2 = gridAdItemState2.getLastImageOverlayTapAction();
                // Kind 2 prefers the last image overlay's action and falls back to the item's
                // on-tap action. If both are null, nothing is sent.
                if (titled2 != null) {
                    callback.invoke(WidgetActionMapper.toNavigationAction(titled2));
                } else {
                    Titled titled3 = gridAdItemState2.getOnTapAction();
                    if (titled3 != null) {
                        callback.invoke(WidgetActionMapper.toNavigationAction(titled3));
                    }
                }
                return unit;
            case 3:
                // Kind 3 sends the item's tagging data wrapped in a swipe action rather than a
                // navigation action.
                WidgetUiAction.AdRowAction.AdRowFirstImageSwipe adRowFirstImageSwipe = new WidgetUiAction.AdRowAction.AdRowFirstImageSwipe(((GridAdItemState) identifiable).getTaggingData());
                callback.invoke(adRowFirstImageSwipe);
                return unit;
            case 4:
                Titled titled4 = ((BannerItem) identifiable).onTapAction;
                if (titled4 != null) {
                    callback.invoke(WidgetActionMapper.toNavigationAction(titled4));
                }
                return unit;
            default:
                // Any kind other than 0 to 4 expects a MarketingBannerImageGridItemState source.
                Titled titled5 = ((MarketingBannerImageGridItemState) identifiable).getOnTapAction();
                if (titled5 != null) {
                    callback.invoke(WidgetActionMapper.toNavigationAction(titled5));
                }
                return unit;
        }
    }
}
