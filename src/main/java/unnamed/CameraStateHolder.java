/*
 * Holds a public lock object; the constructor stores none of its arguments and discards the map it
 * creates.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CameraStateHolder {
    public final Object lock = new Object();

    public CameraStateHolder(androidx.camera.camera2.pipe.internal.g context, CameraCatalog cameras, w33 scope) {
        new LinkedHashMap<>();
    }
}
