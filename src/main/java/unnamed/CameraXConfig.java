/*
 * Holds a camera configuration as an immutable value. Three parts come from the caller, while the
 * metadata config, the backend config and the flags are created new in the constructor with fixed
 * arguments. Equality compares all six fields, and the hash uses five of them.
 */
package unnamed;

import android.content.Context;

public final class CameraXConfig {
    public final Context appContext;
    public final MetadataConfig cameraMetadataConfig;
    public final OffsetArray cameraBackendConfig;
    public final CameraInteropConfig cameraInteropConfig;
    public final CameraFlags flags;
    public final WorkerThreadConfig threadConfig;

    public CameraXConfig(Context appContext, WorkerThreadConfig threadConfig, CameraInteropConfig cameraInteropConfig) {
        this.appContext = appContext;
        this.threadConfig = threadConfig;
        this.cameraMetadataConfig = new MetadataConfig(21);
        this.cameraBackendConfig = new OffsetArray(13);
        this.cameraInteropConfig = cameraInteropConfig;
        this.flags = new CameraFlags();
    }

    public boolean equals(Object object) {
        // appContext is dereferenced on this side only, so it must not be null here; a null
        // argument fails the instanceof check and yields false.
        if (this != object) {
            // The metadata and backend configs are compared by value, since each instance
            // creates its own.
            return object instanceof CameraXConfig && this.appContext.equals(((CameraXConfig) object).appContext) && this.threadConfig.equals(((CameraXConfig) object).threadConfig) && this.cameraMetadataConfig.equals(((CameraXConfig) object).cameraMetadataConfig) && this.cameraBackendConfig.equals(((CameraXConfig) object).cameraBackendConfig) && this.cameraInteropConfig.equals(((CameraXConfig) object).cameraInteropConfig) && this.flags.equals(((CameraXConfig) object).flags);
        }
        return true;
    }

    public int hashCode() {
        // flags is left out of the hash. Equal configs still hash alike, because flags only
        // narrows equality. The value is built as nested multiply-by-31 steps starting from
        // appContext.
        return HashUtils.combine((this.cameraInteropConfig.hashCode() + ((this.cameraBackendConfig.hashCode() + ((this.cameraMetadataConfig.hashCode() + ((this.threadConfig.hashCode() + (this.appContext.hashCode() * 31)) * 31)) * 31)) * 31)) * 31 * 31, 31, false);
    }

    public String toString() {
        // imageSources and platformApiCompat have no fields, so they always print as null.
        return "Config(appContext=" + this.appContext + ", threadConfig=" + this.threadConfig + ", cameraMetadataConfig=" + this.cameraMetadataConfig + ", cameraBackendConfig=" + this.cameraBackendConfig + ", cameraInteropConfig=" + this.cameraInteropConfig + ", imageSources=" + null + ", flags=" + this.flags + ", platformApiCompat=" + null + ")";
    }
}
