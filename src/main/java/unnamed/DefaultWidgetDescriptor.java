/*
 * PromoItem that is always valid but reports itself hidden and disabled, with an empty title;
 * createView still builds a new PromoItemView on each call.
 */
package unnamed;

import android.content.Context;

public final class DefaultWidgetDescriptor implements PromoItem {
    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final CharSequence getTitle(Context context) {
        return "";
    }

    @Override
    public final FormFieldBase createView(Context context) {
        return new PromoItemView(context, 0);
    }
}
