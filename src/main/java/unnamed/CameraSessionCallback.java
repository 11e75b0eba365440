/*
 * Declares two no-argument callbacks, prepare and release, neither returning a value.
 */
package unnamed;

public interface CameraSessionCallback {
    void prepare();

    void release();
}
