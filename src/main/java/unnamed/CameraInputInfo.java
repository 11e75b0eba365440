/*
 * An immutable value that describes one camera input frame: its size, an optional crop rectangle,
 * the CameraInternal that produced it, its rotation and whether it is mirrored. The constructor
 * rejects only a null inputSize. The crop rectangle and the camera may be absent, and every method
 * allows for that. Equality and hashing cover all five fields, so two infos built from the same
 * values are interchangeable as map keys.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;

import android.graphics.Rect;
import android.util.Size;

public final class CameraInputInfo {

    /**
     * Create a {@link CameraInputInfo} instance.
     */
    public CameraInputInfo(Size inputSize, Rect inputCropRect, CameraInternal cameraInternal, int rotationDegrees, boolean mirroring) {
        // inputSize is the only required argument. The throw null after ThrowHelper keeps this
        // branch from falling through to the assignments even if the helper returned.
        if (inputSize == null) {
            ThrowHelper.throwNullPointer("Null inputSize");
            throw null;
        }
        this.inputSize = inputSize;
        this.inputCropRect = inputCropRect;
        this.cameraInternal = cameraInternal;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }

    /**
     * The input image size.
     */
    public final Size inputSize;

    /**
     * The cropping rectangle of the input.
     */
    public final Rect inputCropRect;

    /** The info about the camera that produced the input frame. */
    public final CameraInternal cameraInternal;

    /**
     * The rotation degrees of the produced frame.
     */
    public final int rotationDegrees;

    /**
     * Whether the produced frame is mirrored.
     */
    public final boolean mirroring;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // inputCropRect and cameraInternal may be null, so both are compared null-safely.
        if (o instanceof CameraInputInfo) {
            // The other camera is read once into a local for the null-aware comparison below.
            CameraInternal cameraInternal = ((CameraInputInfo) o).cameraInternal;
            return this.inputSize.equals(((CameraInputInfo) o).inputSize)
                    && (this.inputCropRect == null ? ((CameraInputInfo) o).inputCropRect == null : this.inputCropRect.equals(((CameraInputInfo) o).inputCropRect))
                    && (this.cameraInternal == null ? cameraInternal == null : this.cameraInternal.equals(cameraInternal))
                    && this.rotationDegrees == ((CameraInputInfo) o).rotationDegrees
                    && this.mirroring == ((CameraInputInfo) o).mirroring;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, starting at 1 and doing multiply by
        // 1000003 then XOR for each field. A null crop or a null camera adds 0, and mirroring adds
        // 1231 or 1237, the same values Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= this.inputSize.hashCode();
        h *= 1000003;
        h ^= (this.inputCropRect == null) ? 0 : this.inputCropRect.hashCode();
        h *= 1000003;
        h ^= (this.cameraInternal == null) ? 0 : this.cameraInternal.hashCode();
        h *= 1000003;
        h ^= this.rotationDegrees;
        h *= 1000003;
        h ^= this.mirroring ? 1231 : 1237;
        return h;
    }

    @Override
    public final String toString() {
        return "CameraInputInfo{"
                + "inputSize=" + this.inputSize
                + ", inputCropRect=" + this.inputCropRect
                + ", cameraInternal=" + this.cameraInternal
                + ", rotationDegrees=" + this.rotationDegrees
                + ", mirroring=" + this.mirroring
                + "}";
    }
}
