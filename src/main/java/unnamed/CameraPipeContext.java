/*
 * The class has no behavior beyond holding a config and two further components in final fields,
 * set once by the constructor.
 */
package unnamed;

/**
 * Aggregates the core components of the CameraPipe system.
 */
public final class CameraPipeContext {
    public final CameraPipeConfig config;
    public final androidx.camera.camera2.pipe.compat.a cameraController;
    public final androidx.camera.camera2.pipe.core.d threads;

    /**
     * Each argument is stored as passed, with no null checks.
     */
    public CameraPipeContext(CameraPipeConfig config, androidx.camera.camera2.pipe.compat.a cameraController, androidx.camera.camera2.pipe.core.d threads) {
        this.config = config;
        this.cameraController = cameraController;
        this.threads = threads;
    }
}
