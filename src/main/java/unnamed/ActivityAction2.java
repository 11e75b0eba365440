/*
 * Callback contract that receives an Android Activity to act on.
 */
package unnamed;

import android.app.Activity;

public interface ActivityAction2 {
    void handle(Activity activity);
}
