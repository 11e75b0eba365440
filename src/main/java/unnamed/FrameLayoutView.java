/*
 * A FrameLayout subclass that only adds a constructor taking a Context.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class FrameLayoutView extends FrameLayout {
    public FrameLayoutView(Context context) {
        super(context);
    }
}
