/*
 * Pairs an Intent with a ResultCallback2 that each holder creates for itself.
 */
package unnamed;

import android.content.Intent;

public final class IntentHolder3 {
    public final Intent intent;
    public final ResultCallback2 callback = new ResultCallback2();

    public IntentHolder3(Intent intent) {
        this.intent = intent;
    }
}
