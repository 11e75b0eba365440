/*
 * A lookup table that maps each CameraPipe lifetime shutdown type ordinal to case numbers for
 * switch statements: 1 for CAMERA, 2 for SCOPE and 3 for THREAD. Each store is guarded, so a
 * constant absent at runtime leaves its slot at 0.
 */
package unnamed;

import androidx.camera.camera2.pipe.internal.CameraPipeLifetime$ShutdownType;

public abstract class ShutdownTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$camera2$pipe$internal$CameraPipeLifetime$ShutdownType;

    static {
        int[] is = new int[CameraPipeLifetime$ShutdownType.values().length];
        try {
            is[CameraPipeLifetime$ShutdownType.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraPipeLifetime$ShutdownType.SCOPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CameraPipeLifetime$ShutdownType.THREAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$camera2$pipe$internal$CameraPipeLifetime$ShutdownType = is;
    }
}
