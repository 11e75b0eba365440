/*
 * A final TableLayout that only passes its Context to the parent constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.TableLayout;

public final class CustomTableLayout extends TableLayout {
    public CustomTableLayout(Context context) {
        super(context);
    }
}
