/*
 * Reacts to a widget's visibility flag. When the Boolean argument is true, it sends a
 * WidgetImpression with the widget's id and tagging data to the callback; when false, it does
 * nothing. Kind 0 treats the widget as a BannerItem and any other kind as a ContentWidgetItem, and
 * every call returns Unit.
 */
package unnamed;

import at.syrodor.widgets.ui.renderer.WidgetImpression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetImpressionCallback implements Function1
{
    public final int kind;
    public final Function1 callback;
    public final WidgetItem widget;
    
    public WidgetImpressionCallback(final int kind, final WidgetItem widget, final Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.widget = widget;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final WidgetItem widget = this.widget;
        final Function1 callback = this.callback;
        // A null argument fails on unboxing with NullPointerException.
        final boolean visible = (Boolean)o;
        switch (kind) {
            case 0: {
                if (visible) {
                    // The widget must match the kind, or this cast throws ClassCastException. Each
                    // true call sends a new impression; nothing here removes duplicates.
                    final BannerItem bannerItem = (BannerItem)widget;
                    callback.invoke(new WidgetImpression(bannerItem.id, bannerItem.taggingData));
                }
                return unit;
            }
            default: {
                if (visible) {
                    final ContentWidgetItem contentWidgetItem = (ContentWidgetItem)widget;
                    callback.invoke(new WidgetImpression(contentWidgetItem.id, contentWidgetItem.taggingData));
                }
                return unit;
            }
        }
    }
}
