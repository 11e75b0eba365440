/*
 * Starts an Android activity that returns a result, tagged by a request code.
 */
package unnamed;

import android.content.Intent;

public interface ActivityLauncher {
    void startForResult(Intent intent, int requestCode);
}
