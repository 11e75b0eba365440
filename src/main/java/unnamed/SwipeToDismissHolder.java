/*
 * Pairs a state object, built from the initial swipe-to-dismiss value, with the callback given for
 * value changes.
 */
package unnamed;

import androidx.compose.material3.SwipeToDismissBoxValue;

import kotlin.jvm.functions.Function1;

public final class SwipeToDismissHolder {
    public final androidx.compose.foundation.gestures.g state;
    public final Function1 valueChangeCallback;

    public SwipeToDismissHolder(SwipeToDismissBoxValue swipeToDismissBoxValue, Function1 valueChangeCallback) {
        this.state = new androidx.compose.foundation.gestures.g(swipeToDismissBoxValue);
        this.valueChangeCallback = valueChangeCallback;
    }
}
