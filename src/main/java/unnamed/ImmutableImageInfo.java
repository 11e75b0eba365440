/*
 * Stores one image's metadata: tag bundle, timestamp, rotation in degrees, sensor-to-buffer Matrix
 * and flash state. It answers the TimedDataSource calls from these fields, pushes its rotation
 * into an ImageConfig, and has value-based equals, hashCode and toString.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements TimedDataSource {

    public final TagMap tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;
    public final int flashState;

    public ImmutableImageInfo(TagMap tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransformMatrix, int flashState) {
        // tagBundle is the only argument checked for null; the Matrix is stored as given.
        if (tagBundle == null) {
            ThrowHelper.throwNullPointer("Null tagBundle");
            throw null;
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransformMatrix;
        this.flashState = flashState;
    }

    @Override
    public final TagMap getSnapshot() {
        return this.tagBundle;
    }

    @Override
    public final long getTimeMillis() {
        // Returns the timestamp exactly as stored, with no unit conversion.
        return this.timestamp;
    }

    @Override
    public final void applyConfig(ImageConfig imageConfiguration) {
        // Only the rotation is passed on; the matrix and flash state are not.
        imageConfiguration.setRotationDegrees(this.rotationDegrees);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;

        if (o instanceof ImmutableImageInfo immutableImageInfo) {

            return this.tagBundle.equals(immutableImageInfo.tagBundle) && this.timestamp == immutableImageInfo.timestamp && this.rotationDegrees == immutableImageInfo.rotationDegrees && this.sensorToBufferTransform.equals(immutableImageInfo.sensorToBufferTransform) && this.flashState == immutableImageInfo.flashState;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes h = ((((tag ^ P) * P ^ time) * P ^ rotation) * P ^ matrix) * P ^ flash, where P
        // is 1000003. Multiplication overflow wraps silently, which is harmless for a hash.
        int hashValue = (this.tagBundle.hashCode() ^ 1000003) * 1000003;
        long timestamp = this.timestamp;
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves; for example,
        // 0x100000002 gives 1 ^ 2 = 3.
        int temp = (int) (timestamp >>> 32 ^ timestamp);
        int hashValue2 = hashValue ^ temp;
        int hashValue3 = hashValue2 * 1000003 ^ this.rotationDegrees;
        int hashValue4 = hashValue3 * 1000003 ^ this.sensorToBufferTransform.hashCode();
        int hashValue5 = hashValue4 * 1000003;
        return this.flashState ^ hashValue5;
    }

    @Override
    public final String toString() {
        return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp + ", rotationDegrees=" + this.rotationDegrees + ", sensorToBufferTransformMatrix=" + this.sensorToBufferTransform + ", flashState=" + this.flashState + "}";
    }
}
