/*
 * Callback that takes two strings and a Bundle and returns nothing.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener2 {
    void onResult(String str, String str2, Bundle bundle);
}
