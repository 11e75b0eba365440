/*
 * Builds a CameraGraphImpl from a CameraXConfig, assembling its ComponentRegistry from the
 * config's providers and thread config inside a "CameraPipe" trace section.
 */
package unnamed;

import android.os.Trace;

public abstract class CameraPipelineFactory {
    public static final DefaultSize DefaultScope = ComposeHelpers2.wrapInt(0);

    public static final CameraGraphImpl createCameraPipeline(CameraXConfig cameraConfig) {
        ComponentRegistry componentRegistry;
        try {
            Trace.beginSection("CameraPipe");
            ProxyHolder providers = new ProxyHolder(cameraConfig, 16);
            JsonWriter2 asyncExecutors = new JsonWriter2(cameraConfig.threadConfig);
            componentRegistry = new ComponentRegistry(providers, asyncExecutors);
        } finally {
            // Ending the section in finally keeps beginSection and endSection paired even if a
            // constructor throws.
            Trace.endSection();
        }
        return new CameraGraphImpl(componentRegistry);
    }
}
