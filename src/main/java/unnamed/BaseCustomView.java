/*
 * Abstract View base for ViewCallbacks implementers whose class setup sets DEFAULT_FLAGS to 0 and
 * builds a discarded ViewSupport(4).
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseCustomView extends View implements ViewCallbacks {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // constructed only for its side effects
        new ViewSupport(4);
    }

    public BaseCustomView(Context context) {
        super(context);
    }
}
