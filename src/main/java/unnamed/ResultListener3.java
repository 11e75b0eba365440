/*
 * Callback for a result delivered either as a Bundle of data or as an integer status.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener3 {
    void onData(Bundle bundle);

    void onStatus(int i);
}
