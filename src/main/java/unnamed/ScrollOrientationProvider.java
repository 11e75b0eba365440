/*
 * Extends Labeled4 with a single getter that reports the scroll orientation.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public interface ScrollOrientationProvider extends Labeled4 {
    Orientation getOrientation();
}
