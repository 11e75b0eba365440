/*
 * Click callback that opens the search list for one URI on the advert detail screen. It reads the
 * screen from the owner item's binding at click time, so a click while the binding is null does
 * nothing.
 */
package unnamed;

import android.view.View;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.models.addetail.viewmodel.UriAndDescription;

public final class ClickHandler implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final WidgetAdapterItem owner;
    public final UriAndDescription uriAndDescription;

    public ClickHandler(WidgetAdapterItem owner, UriAndDescription uriAndDescription, int index) {
        this.index = index;
        this.owner = owner;
        this.uriAndDescription = uriAndDescription;
    }

    @Override
    public final Object invoke(Object value) {
        int in = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        UriAndDescription uri = this.uriAndDescription;
        WidgetAdapterItem ad = this.owner;
        View view = (View) value;
        // Both branches make the same call, so every index value gives the same result.
        switch (in) {
            case 0:
                // A non-null binding of another type makes this cast throw ClassCastException.
                AdvertDetailScreen screen = (AdvertDetailScreen) ad.binding;
                if (screen != null) {
                    screen.openSearchList(uri.getUri());
                }
                break;
            default:
                AdvertDetailScreen otherScreen = (AdvertDetailScreen) ad.binding;
                if (otherScreen != null) {
                    otherScreen.openSearchList(uri.getUri());
                }
        }

        // Always returns Unit, the value a Function1 click callback hands back.
        return unit;
    }
}
