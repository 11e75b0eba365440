/*
 * Declares one method that hands an Android Window to callers.
 */
package unnamed;

import android.view.Window;

public interface WindowProvider {
    Window getWindow();
}
