/*
 * Subclasses map an input to an Intent through a, and a result code plus an Intent back to an
 * Object through c. b returns null unless a subclass overrides it.
 */
package unnamed;

import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent a(androidx.fragment.app.w context, Object input);

    public rs5 b(androidx.fragment.app.w context, Object input) {
        return null;
    }

    public abstract Object c(int resultCode, Intent intent);
}
