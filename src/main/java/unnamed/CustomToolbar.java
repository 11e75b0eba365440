/*
 * Subclasses the platform Toolbar with only the single-Context constructor and adds no behavior.
 */
package unnamed;

import android.content.Context;
import android.widget.Toolbar;

public final class CustomToolbar extends Toolbar {
    public CustomToolbar(Context context) {
        super(context);
    }
}
