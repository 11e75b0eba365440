/*
 * Pairs a camera config with a stream config map as one value, with equality, hash and text
 * derived from both fields.
 */
package unnamed;

import java.util.Map;

public final class CameraGraphCreationResult {
    public final CameraConfig config;
    public final Map streamConfigMap;

    public CameraGraphCreationResult(CameraConfig cameraConfig, Map streamConfigMap) {
        this.config = cameraConfig;
        this.streamConfigMap = streamConfigMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraGraphCreationResult)) {
            return false;
        }
        CameraGraphCreationResult that = (CameraGraphCreationResult) other;
        // Both fields are dereferenced directly, so a null config or map throws
        // NullPointerException here.
        return this.config.equals(that.config) && this.streamConfigMap.equals(that.streamConfigMap);
    }

    @Override
    public final int hashCode() {
        // Config's hash times 31 plus the map's hash. The +0 leaves the value unchanged.
        return this.streamConfigMap.hashCode() + ((this.config.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        return "CameraGraphCreationResult(config=" + this.config + ", streamConfigMap=" + this.streamConfigMap + ')';
    }
}
