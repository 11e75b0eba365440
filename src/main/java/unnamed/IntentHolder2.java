/*
 * Immutable holder for one Android Intent supplied at construction.
 */
package unnamed;

import android.content.Intent;

public final class IntentHolder2 {
    public final Intent intent;

    public IntentHolder2(final Intent intent) {
        this.intent = intent;
    }
}
