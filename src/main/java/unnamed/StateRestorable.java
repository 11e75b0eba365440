/*
 * Implemented by objects that reapply saved state from an Android Bundle through restoreState.
 */
package unnamed;

import android.os.Bundle;

public interface StateRestorable {
    void restoreState(Bundle state);
}
