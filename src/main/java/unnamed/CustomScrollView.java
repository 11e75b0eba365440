/*
 * ScrollView subclass offering only the context constructor and adding no behavior.
 */
package unnamed;

import android.content.Context;
import android.widget.ScrollView;

public final class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        super(context);
    }
}
