/*
 * Back callback registration that adds no behavior. The dispatcher and int go straight to the
 * superclass.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackCallback extends BackCallbackRegistration {
    public PredictiveBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        super(onBackInvokedDispatcher, i);
    }
}
