/*
 * Extends CameraConfig with five typed option keys and a default check. Each key pairs a string id
 * with its value class and a null third argument, and the check reads SESSION_PROCESSOR through
 * retrieveOption.
 */
package unnamed;

public interface CameraCoreConfig extends CameraConfig {
    public static final Option<CaptureConfigFactory> USE_CASE_CONFIG_FACTORY = new Option<>("camerax.core.camera.useCaseConfigFactory", CaptureConfigFactory.class, null);
    public static final Option<Integer> USE_CASE_COMBINATION_RULE = new Option<>("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    public static final Option<SessionProcessor> SESSION_PROCESSOR = new Option<>("camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
    public static final Option<Boolean> IS_POSTVIEW_SUPPORTED = new Option<>("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    public static final Option<Boolean> IS_CAPTURE_PROCESS_PROGRESS_SUPPORTED = new Option<>("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    // Fails when a session processor option is set
    default void checkSessionProcessor() {
        // Null is passed as the fallback and is also the value compared against, so only a stored
        // non-null processor reaches the ThrowHelper call.
        if (retrieveOption(SESSION_PROCESSOR, null) != null) {
            ThrowHelper.throwClassCast();
        }
    }
}
