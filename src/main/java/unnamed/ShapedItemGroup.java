/*
 * A labelled, shaped group of form items that shows a ValidatedFieldView. It counts as visible
 * only while some item passes both its own visibility check and ItemGroup.filter.
 */
package unnamed;

import android.content.Context;

import at.syrodor.convenience.platform.WhShape;

import java.util.ArrayList;

public final class ShapedItemGroup extends ItemGroup {

    public final String label;

    public final WhShape shape;

    public final boolean enabled;

    public final ItemConfig itemConfig;

    public ShapedItemGroup(String label, WhShape shape, boolean enabled, ItemConfig itemConfig, ArrayList items, String tag) {
        super(items);
        this.label = label;
        this.shape = shape;
        this.enabled = enabled;
        this.itemConfig = itemConfig;
    }

    @Override
    public final boolean isVisible() {
        // Each item must be a PromoItem or the cast throws ClassCastException; an empty group is
        // never visible.
        ArrayList visibleItems = new ArrayList();
        for (Object item : this.items) {
            if (((PromoItem) item).isVisible()) {
                visibleItems.add(item);
            }
        }
        return !ItemGroup.filter(visibleItems).isEmpty();
    }

    @Override
    public final FormFieldBase createView(Context context) {
        return new ValidatedFieldView(context, this);
    }
}
