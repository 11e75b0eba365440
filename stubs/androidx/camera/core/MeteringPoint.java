// Stand-in for CameraX's MeteringPoint (androidx.camera.core), which the registry doesn't serve: a
// point of the preview in normalized coordinates (0..1) and its size.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;
    private final float size;

    MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
