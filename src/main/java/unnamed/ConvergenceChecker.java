/*
 * Decides whether auto-focus, auto-exposure and auto-white-balance have all settled for a camera
 * state snapshot. Fixed sets of accepted states are built once in the static initializer.
 * isConverged maps each CONTROL_*_MODE integer in the capture result to a mode enum. A routine
 * counts as converged when its mode is OFF or its current state is in the matching set. The method
 * returns true only when all three routines count as converged. strictAe narrows the accepted AE
 * states to CONVERGED alone.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData$AeMode;
import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfMode;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbMode;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

public abstract class ConvergenceChecker {
    /**
     * Passive and locked states count whether or not focus was achieved, so a focus scan that
     * ended unfocused still counts as settled.
     */
    public static final Set afConvergedStates;
    /**
     * UNKNOWN is accepted, so a snapshot without a known AWB state does not hold back convergence
     * when AWB mode is not OFF.
     */
    public static final Set awbConvergedStates;
    /**
     * Accepts CONVERGED, FLASH_REQUIRED and UNKNOWN when strictAe is false.
     */
    public static final Set aeConvergedStates;
    // AE states accepted when strict convergence is required (no FLASH_REQUIRED or UNKNOWN).
    public static final Set aeStrictConvergedStates;

    static {
        CameraCaptureMetaData$AfState cameraCaptureMetaData$AfState = CameraCaptureMetaData$AfState.PASSIVE_FOCUSED;
        CameraCaptureMetaData$AfState cameraCaptureMetaData$AfState2 = CameraCaptureMetaData$AfState.PASSIVE_NOT_FOCUSED;
        CameraCaptureMetaData$AfState cameraCaptureMetaData$AfState3 = CameraCaptureMetaData$AfState.LOCKED_FOCUSED;
        CameraCaptureMetaData$AfState cameraCaptureMetaData$AfState4 = CameraCaptureMetaData$AfState.LOCKED_NOT_FOCUSED;
        CameraCaptureMetaData$AfState[] cameraCaptureMetaData$AfStateArr = {cameraCaptureMetaData$AfState, cameraCaptureMetaData$AfState2, cameraCaptureMetaData$AfState3, cameraCaptureMetaData$AfState4};
        EnumSet noneOf = EnumSet.noneOf(CameraCaptureMetaData$AfState.class);
        Collections.addAll(noneOf, cameraCaptureMetaData$AfStateArr);
        // Each set is wrapped unmodifiable because it is a public static shared by every caller.
        afConvergedStates = Collections.unmodifiableSet(noneOf);
        CameraCaptureMetaData$AwbState cameraCaptureMetaData$AwbState = CameraCaptureMetaData$AwbState.CONVERGED;
        CameraCaptureMetaData$AwbState cameraCaptureMetaData$AwbState2 = CameraCaptureMetaData$AwbState.UNKNOWN;
        CameraCaptureMetaData$AwbState[] cameraCaptureMetaData$AwbStateArr = {cameraCaptureMetaData$AwbState, cameraCaptureMetaData$AwbState2};
        EnumSet noneOf2 = EnumSet.noneOf(CameraCaptureMetaData$AwbState.class);
        Collections.addAll(noneOf2, cameraCaptureMetaData$AwbStateArr);
        awbConvergedStates = Collections.unmodifiableSet(noneOf2);
        CameraCaptureMetaData$AeState cameraCaptureMetaData$AeState = CameraCaptureMetaData$AeState.CONVERGED;
        CameraCaptureMetaData$AeState cameraCaptureMetaData$AeState2 = CameraCaptureMetaData$AeState.FLASH_REQUIRED;
        CameraCaptureMetaData$AeState cameraCaptureMetaData$AeState3 = CameraCaptureMetaData$AeState.UNKNOWN;
        CameraCaptureMetaData$AeState[] cameraCaptureMetaData$AeStateArr = {cameraCaptureMetaData$AeState, cameraCaptureMetaData$AeState2, cameraCaptureMetaData$AeState3};
        EnumSet noneOf3 = EnumSet.noneOf(CameraCaptureMetaData$AeState.class);
        Collections.addAll(noneOf3, cameraCaptureMetaData$AeStateArr);
        Set unmodifiableSet = Collections.unmodifiableSet(noneOf3);
        aeConvergedStates = unmodifiableSet;
        // A mutable copy is needed because the wrapped set rejects removal. Removing
        // FLASH_REQUIRED and UNKNOWN leaves only CONVERGED.
        EnumSet copyOf = EnumSet.copyOf(unmodifiableSet);
        copyOf.remove(cameraCaptureMetaData$AeState2);
        copyOf.remove(cameraCaptureMetaData$AeState3);
        aeStrictConvergedStates = Collections.unmodifiableSet(copyOf);
    }

    public static boolean isConverged(CameraStateSnapshot cameraStateSnapshot, boolean strictAe) {
        CameraCaptureMetaData$AfMode cameraCaptureMetaData$AfMode;
        CameraCaptureMetaData$AeMode cameraCaptureMetaData$AeMode;
        CameraCaptureMetaData$AwbMode cameraCaptureMetaData$AwbMode;
        int i;
        int i2;
        int i3;
        CaptureRequestOptions result = cameraStateSnapshot.metadata.getResult();
        CaptureResult.Key<Integer> key = CaptureResult.CONTROL_AF_MODE;
        Integer num = (Integer) result.get(key);
        // AF mode values map as follows: 0 and 5 to OFF, 1 and 2 to ON_MANUAL_AUTO, and 3 and 4 to
        // ON_CONTINUOUS_AUTO. Null and any other value map to UNKNOWN.
        if (num != null && num.intValue() == 0) {
            cameraCaptureMetaData$AfMode = CameraCaptureMetaData$AfMode.OFF;
        } else if (num != null && num.intValue() == 5) {
            cameraCaptureMetaData$AfMode = CameraCaptureMetaData$AfMode.OFF;
        } else {
            if ((num == null || num.intValue() != 1) && (num == null || num.intValue() != 2)) {
                if ((num == null || num.intValue() != 4) && (num == null || num.intValue() != 3)) {
                    if (num == null) {
                        cameraCaptureMetaData$AfMode = CameraCaptureMetaData$AfMode.UNKNOWN;
                    } else {
                        // For an unrecognized non-null mode, the frame number is formatted only
                        // when debug logging for this tag is enabled. Either way, the mode falls
                        // back to UNKNOWN.
                        if (CoroutineLauncher.isLoggable(3, "CXCP")) {
                            FrameNumber.asString(result.captureResult.getFrameNumber());
                        }
                        cameraCaptureMetaData$AfMode = CameraCaptureMetaData$AfMode.UNKNOWN;
                    }
                } else {
                    cameraCaptureMetaData$AfMode = CameraCaptureMetaData$AfMode.ON_CONTINUOUS_AUTO;
                }
            } else {
                cameraCaptureMetaData$AfMode = CameraCaptureMetaData$AfMode.ON_MANUAL_AUTO;
            }
        }
        boolean z2 = true;
        // AF mode OFF passes the focus check whatever the state is. Any other mode, including
        // UNKNOWN, needs a state from afConvergedStates; for example, mode 4 with a scanning state
        // gives i = 0.
        if (cameraCaptureMetaData$AfMode != CameraCaptureMetaData$AfMode.OFF) {
            i = afConvergedStates.contains(cameraStateSnapshot.getAfState()) ? 1 : 0;
        } else {
            i = 1;
        }
        CaptureRequestOptions result2 = cameraStateSnapshot.metadata.getResult();
        CaptureResult.Key<Integer> key2 = CaptureResult.CONTROL_AE_MODE;
        Integer num2 = (Integer) result2.get(key2);
        // AE mode values 0 through 4 map to OFF, ON, ON_AUTO_FLASH, ON_ALWAYS_FLASH and
        // ON_AUTO_FLASH_REDEYE. Null and any other value map to UNKNOWN.
        if (num2 != null && num2.intValue() == 0) {
            cameraCaptureMetaData$AeMode = CameraCaptureMetaData$AeMode.OFF;
        } else if (num2 != null && num2.intValue() == 1) {
            cameraCaptureMetaData$AeMode = CameraCaptureMetaData$AeMode.ON;
        } else if (num2 != null && num2.intValue() == 2) {
            cameraCaptureMetaData$AeMode = CameraCaptureMetaData$AeMode.ON_AUTO_FLASH;
        } else if (num2 != null && num2.intValue() == 3) {
            cameraCaptureMetaData$AeMode = CameraCaptureMetaData$AeMode.ON_ALWAYS_FLASH;
        } else if (num2 != null && num2.intValue() == 4) {
            cameraCaptureMetaData$AeMode = CameraCaptureMetaData$AeMode.ON_AUTO_FLASH_REDEYE;
        } else if (num2 == null) {
            cameraCaptureMetaData$AeMode = CameraCaptureMetaData$AeMode.UNKNOWN;
        } else {
            if (CoroutineLauncher.isLoggable(3, "CXCP")) {
                FrameNumber.asString(result2.captureResult.getFrameNumber());
            }
            cameraCaptureMetaData$AeMode = CameraCaptureMetaData$AeMode.UNKNOWN;
        }
        if (cameraCaptureMetaData$AeMode == CameraCaptureMetaData$AeMode.OFF) {
            i2 = 1;
        } else {
            // For example, an AE state of FLASH_REQUIRED passes when strictAe is false and fails
            // when it is true. The same is true for UNKNOWN.
            Set aeStates = strictAe ? aeStrictConvergedStates : aeConvergedStates;
            if (aeStates.contains(cameraStateSnapshot.getAeState())) {
                i2 = 1;
            } else {
                i2 = 0;
            }
        }
        CaptureRequestOptions result3 = cameraStateSnapshot.metadata.getResult();
        CaptureResult.Key<Integer> key3 = CaptureResult.CONTROL_AWB_MODE;
        Integer num3 = (Integer) result3.get(key3);
        // AWB mode values 0 through 8 map in order to OFF, AUTO, INCANDESCENT, FLUORESCENT,
        // WARM_FLUORESCENT, DAYLIGHT, CLOUDY_DAYLIGHT, TWILIGHT and SHADE. Null and any other
        // value map to UNKNOWN.
        if (num3 != null && num3.intValue() == 0) {
            cameraCaptureMetaData$AwbMode = CameraCaptureMetaData$AwbMode.OFF;
        } else if (num3 != null && num3.intValue() == 1) {
            cameraCaptureMetaData$AwbMode = CameraCaptureMetaData$AwbMode.AUTO;
        } else if (num3 != null && num3.intValue() == 2) {
            cameraCaptureMetaData$AwbMode = CameraCaptureMetaData$AwbMode.INCANDESCENT;
        } else if (num3 != null && num3.intValue() == 3) {
            cameraCaptureMetaData$AwbMode = CameraCaptureMetaData$AwbMode.FLUORESCENT;
        } else if (num3 != null && num3.intValue() == 4) {
            cameraCaptureMetaData$AwbMode = CameraCaptureMetaData$AwbMode.WARM_FLUORESCENT;
        } else if (num3 != null && num3.intValue() == 5) {
            cameraCaptureMetaData$AwbMode = CameraCaptureMetaData$AwbMode.DAYLIGHT;
        } else if (num3 != null && num3.intValue() == 6) {
            cameraCaptureMetaData$AwbMode = CameraCaptureMetaData$AwbMode.CLOUDY_DAYLIGHT;
        } else if (num3 != null && num3.intValue() == 7) {
            cameraCaptureMetaData$AwbMode = CameraCaptureMetaData$AwbMode.TWILIGHT;
        } else if (num3 != null && num3.intValue() == 8) {
            cameraCaptureMetaData$AwbMode = CameraCaptureMetaData$AwbMode.SHADE;
        } else if (num3 == null) {
            cameraCaptureMetaData$AwbMode = CameraCaptureMetaData$AwbMode.UNKNOWN;
        } else {
            if (CoroutineLauncher.isLoggable(3, "CXCP")) {
                FrameNumber.asString(result3.captureResult.getFrameNumber());
            }
            cameraCaptureMetaData$AwbMode = CameraCaptureMetaData$AwbMode.UNKNOWN;
        }
        // AWB mode OFF passes regardless of state. Every other mode needs CONVERGED or UNKNOWN.
        if (cameraCaptureMetaData$AwbMode == CameraCaptureMetaData$AwbMode.OFF) {
            i3 = 1;
        } else {
            if (awbConvergedStates.contains(cameraStateSnapshot.getAwbState())) {
                i3 = 1;
            } else {
                i3 = 0;
            }
        }
        Objects.toString(cameraStateSnapshot.getAeState());
        Objects.toString(cameraStateSnapshot.getAfState());
        Objects.toString(cameraStateSnapshot.getAwbState());
        CoroutineLauncher.isLoggable(3, "ConvergenceUtils");
        // A single failing routine makes the result false. For example, with AF and AE converged,
        // an AWB state outside awbConvergedStates under AWB mode AUTO returns false.
        if (i == 0 || i2 == 0 || i3 == 0) {
            z2 = false;
        }
        return z2;
    }
}
