// Stand-in for CameraX's capture metadata states (androidx.camera.core.impl), which the registry
// doesn't serve: the auto-exposure, auto-focus, white-balance and flash modes and states that a
// capture result reports. Only the constants the app names are here.
package androidx.camera.core.impl;

public final class CameraCaptureMetaData {
    private CameraCaptureMetaData() {
    }

    public enum AeMode { UNKNOWN, OFF, ON, ON_AUTO_FLASH, ON_ALWAYS_FLASH, ON_AUTO_FLASH_REDEYE }

    public enum AeState { UNKNOWN, CONVERGED, FLASH_REQUIRED }

    public enum AfMode { UNKNOWN, OFF, ON_MANUAL_AUTO, ON_CONTINUOUS_AUTO }

    public enum AfState { UNKNOWN, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED }

    public enum AwbMode {
        UNKNOWN, OFF, AUTO, INCANDESCENT, FLUORESCENT, WARM_FLUORESCENT, DAYLIGHT, CLOUDY_DAYLIGHT, TWILIGHT, SHADE
    }

    public enum AwbState { UNKNOWN, CONVERGED }

    public enum FlashState { UNKNOWN, NONE, READY, FIRED }
}
