/*
 * Decides whether a frame's auto-focus, auto-exposure and auto-white-balance have settled, and
 * returns Boolean true only when all three pass. Each check starts from the mode in the capture
 * result. A missing AF or AE mode counts as not converged. A mode of 0, which is OFF in camera2,
 * counts as converged. Otherwise the matching state is tested against a set of accepted states.
 * The two constructor flags decide how strictly AF and AWB are judged.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Checks AF/AE/AWB convergence states from a {@link FrameResult}.
 */
public final class ConvergenceChecker2 implements Function1 {
    public final boolean awbCheck;
    public final boolean afStateCheck;

    public ConvergenceChecker2(final boolean awbCheck, final boolean afStateCheck) {
        super();
        this.awbCheck = awbCheck;
        this.afStateCheck = afStateCheck;
    }

    @Override
    public Object invoke(final Object o) {
        final FrameResult frameResult = (FrameResult) o;
        final Integer afMode = (Integer) frameResult.get(CaptureResult.CONTROL_AF_MODE);
        boolean afConverged;
        if (afMode != null) {
            final int afModeValue = afMode.intValue();
            final List afModes = AfModes.values;
            if (afModeValue != 0) {
                // With afStateCheck set, every AF mode other than off compares the AF state to the
                // accepted set, and a frame that reports no AF state counts as converged.
                if (this.afStateCheck) {
                    final Object afState = frameResult.get(CaptureResult.CONTROL_AF_STATE);
                    final Collection afConvergedStates = androidx.camera.camera2.pipe.graph.b.k_2;
                    if (afState != null) {
                        afConverged = afConvergedStates.contains(afState);
                    }
                    else {
                        afConverged = true;
                    }
                }
                else if (afModeValue == 3 || afModeValue == 4) {
                    final List afLockedStates = androidx.camera.camera2.pipe.graph.b.h;
                    afConverged = kotlin.collections.u.F0(frameResult.get(CaptureResult.CONTROL_AF_STATE), afLockedStates);
                }
                else {
                    afConverged = true;
                }
            }
            else {
                afConverged = true;
            }
        }
        else {
            afConverged = false;
        }
        final Integer aeMode = (Integer) frameResult.get(CaptureResult.CONTROL_AE_MODE);
        boolean aeConverged;
        if (aeMode != null) {
            final int aeModeValue = aeMode.intValue();
            final List aeModes = AeModes.values;
            if (aeModeValue != 0) {
                final Object aeState = frameResult.get(CaptureResult.CONTROL_AE_STATE);
                final Collection aeConvergedStates = androidx.camera.camera2.pipe.graph.b.l;
                // AE fails only when a state is reported and is outside the accepted set; a
                // missing AE state counts as converged.
                if (aeState != null ? !aeConvergedStates.contains(aeState) : false) {
                    aeConverged = false;
                }
                else {
                    aeConverged = true;
                }
            }
            else {
                aeConverged = true;
            }
        }
        else {
            aeConverged = false;
        }
        final Integer awbMode = (Integer) frameResult.get(CaptureResult.CONTROL_AWB_MODE);
        // A missing AWB mode is read as 0 here, but the null test below runs first, so with
        // awbCheck on a missing mode fails instead of passing as off.
        final int awbModeValue = awbMode != null ? awbMode.intValue() : 0;
        final List awbModes = AwbModes.values;
        final boolean awbCheck = this.awbCheck;
        boolean awbConverged;
        // With awbCheck off, AWB always counts as converged, whatever the mode or state.
        if (awbCheck && awbMode == null) {
            awbConverged = false;
        }
        else if (awbCheck && awbModeValue != 0) {
            final Object awbState = frameResult.get(CaptureResult.CONTROL_AWB_STATE);
            final Collection awbConvergedStates = androidx.camera.camera2.pipe.graph.b.m;
            if (awbState != null) {
                awbConverged = awbConvergedStates.contains(awbState);
            }
            else {
                awbConverged = true;
            }
        }
        else {
            awbConverged = true;
        }
        FrameNumbers.check(frameResult.result.getFrameNumber());
        // Any single failure decides the result; for example, AE mode 1 with a state outside the
        // accepted set gives false even when AF and AWB pass.
        return aeConverged && afConverged && awbConverged;
    }
}
