/*
 * Wraps a camera state and prints it as "[Result: <Value: X>]"; a null state prints as "Value:
 * null".
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal$State;

public final class StateResult {
    public final Object value;

    public StateResult(CameraInternal$State object) {
        this.value = object;
    }

    @Override
    public final String toString() {
        String obj = "Value: " + this.value;
        return "[Result: <" + obj + ">]";
    }
}
