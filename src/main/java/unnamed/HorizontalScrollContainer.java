/*
 * HorizontalScrollView subclass built from a Context alone, adding no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.widget.HorizontalScrollView;

public final class HorizontalScrollContainer extends HorizontalScrollView {
    public HorizontalScrollContainer(Context context) {
        super(context);
    }
}
