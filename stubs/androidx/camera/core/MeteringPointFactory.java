// Stand-in for CameraX's MeteringPointFactory (androidx.camera.core), which the registry doesn't serve:
// it turns a position on the preview into a normalized metering point of the default size.
package androidx.camera.core;

public abstract class MeteringPointFactory {
    protected MeteringPointFactory() {
    }

    protected abstract float[] convertPoint(float x, float y);

    public final MeteringPoint createPoint(float x, float y) {
        float[] point = convertPoint(x, y);
        return new MeteringPoint(point[0], point[1], 0.15f);
    }
}
