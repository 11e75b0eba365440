/*
 * Binds one advert to a widget holder: createViewHolder wraps a new FrameLayout through
 * initWidget, and bindViewHolder keeps the holder's container, hides it unless visible is set,
 * then hands the container and advert to ColorFactory.bindAdvert.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import at.syrodor.models.addetail.viewmodel.AdvertInfo;
import at.syrodor.models.addetail.viewmodel.WidgetVM;

public final class AdvertWidgetItem implements WidgetBinder {
    public ViewGroup container;
    public final AdvertInfo advert;
    public final AdvertInfo widgetAdvert;
    public final int type;
    public boolean visible;


    public AdvertWidgetItem(AdvertInfo advert, int itemType) {
        this.advert = advert;
        this.type = itemType;
        // widgetAdvert is the same object as advert, and it is what getWidgetVM returns.
        this.widgetAdvert = advert;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final WidgetVM getWidgetVM() {
        return this.widgetAdvert;
    }

    @Override
    public final WidgetViewHolder createViewHolder(ViewGroup parent) {
        // getClass() serves only as a null check and throws NullPointerException for a null
        // parent.
        parent.getClass();
        return new WidgetViewHolder(initWidget(new FrameLayout(parent.getContext()), true));
    }

    @Override
    public final void bindViewHolder(WidgetViewHolder viewHolder) {
        viewHolder.getClass();
        this.container = viewHolder.container;
        if (!this.visible) {
            // 8 is View.GONE; visible starts false, so the container is hidden unless the flag was
            // set before binding, and nothing here makes it visible again.
            this.container.setVisibility(8);
        }
        ColorFactory.bindAdvert(this.container, this.advert);
    }
}
