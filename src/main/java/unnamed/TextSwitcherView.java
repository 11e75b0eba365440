/*
 * A TextSwitcher subtype that adds nothing beyond its single Context constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.TextSwitcher;

public final class TextSwitcherView extends TextSwitcher {
    public TextSwitcherView(Context context) {
        super(context);
    }
}
