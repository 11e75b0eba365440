/*
 * Lets an Android Context be attached to an object and read back.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder {
    void attach(Context context);

    Context getContext();
}
