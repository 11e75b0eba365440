/*
 * Android GridLayout subclass that adds only a context-only constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.GridLayout;

public final class GridLayoutView extends GridLayout {
    public GridLayoutView(Context context) {
        super(context);
    }
}
