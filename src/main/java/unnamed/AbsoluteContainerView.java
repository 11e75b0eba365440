/*
 * An AbsoluteLayout subclass that only passes its Context to the superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.AbsoluteLayout;

public final class AbsoluteContainerView extends AbsoluteLayout {
    public AbsoluteContainerView(Context context) {
        super(context);
    }
}
