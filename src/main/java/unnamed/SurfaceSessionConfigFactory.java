/*
 * Session-config provider that checks a map of outputs against a capture session before building a
 * config. It collects the map's values as Surfaces and asks the session to validate them with the
 * session output. On success it returns a SessionConfig whose output map comes from the input map
 * and the stored camera config; otherwise it returns StaticHelpers.lowPriorityPolicy.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SurfaceSessionConfigFactory implements SessionConfigProvider {
    public final CameraConfig cameraConfig;

    public SurfaceSessionConfigFactory(CameraConfig cameraConfig, androidx.camera.camera2.pipe.core.c coreComponent) {
        coreComponent.getClass();
        this.cameraConfig = cameraConfig;
    }

    @Override
    public final SessionConfigResult createSessionConfig(CaptureSession captureSession, Map map, androidx.camera.camera2.pipe.compat.n sessionOutput) {
        sessionOutput.getClass();
        // Values are cast to Surface, so a map holding any other value type throws
        // ClassCastException.
        ArrayList list = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            list.add((Surface) entry.getValue());
        }
        if (captureSession.validate(list, sessionOutput)) {
            Map outputMap = BlockingRunner.buildOutputMap(map, this.cameraConfig);
            return new SessionConfig(kotlin.collections.d0.Z(), outputMap);
        }
        captureSession.toString();
        sessionOutput.toString();
        sessionOutput.a();
        return StaticHelpers.lowPriorityPolicy;
    }
}
