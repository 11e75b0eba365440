/*
 * Input state carrying one PointerInputChange, stored unchanged as config.
 */
package unnamed;

public final class CameraConfigState extends InputState {
    public final PointerInputChange config;

    public CameraConfigState(PointerInputChange pointerInputChange) {
        this.config = pointerInputChange;
    }
}
