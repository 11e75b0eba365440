/*
 * Callback taking a job holder, an integer code and a Bundle, and returning a boolean.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener {
    boolean onTransact(CoroutineJobHolder jobScope, int code, Bundle path);
}
