/*
 * ViewSwitcher subclass made from a Context alone, adding no behavior; it shows one of its two
 * child views at a time.
 */
package unnamed;

import android.content.Context;
import android.widget.ViewSwitcher;

public final class SwitcherView extends ViewSwitcher {
    public SwitcherView(Context context) {
        super(context);
    }
}
