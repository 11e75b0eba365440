/*
 * Reads the camera's exposure compensation range and step once, at construction, and keeps them
 * together with the coroutine scope and listener dispatcher it is given. Support is decided from
 * the range alone, and the step is read only when compensation is supported.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

public final class ExposureCompensationController {
    public final boolean hasExposureCompensation;
    public final ListenerDispatcher lifecycle;
    public final Range exposureCompensationRange;
    public final Rational exposureCompensationStep;
    public final CoroutineScopeHolder sensorState;
    public kotlinx.coroutines.b job;
    public ExposureCompensationState state;

    public ExposureCompensationController(CameraSession cameraSession, CoroutineScopeHolder coroutineScopeHolder, ListenerDispatcher listenerDispatcher) {
        boolean supported;
        Rational rational;
        this.sensorState = coroutineScopeHolder;
        this.lifecycle = listenerDispatcher;
        SettingsContract settingsContract = cameraSession.characteristics;
        CameraCharacteristics.Key<Range<Integer>> rangeKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
        Object obj = ExposureDefaults.defaultRange;
        CameraCharacteristicsAccessor accessor = (CameraCharacteristicsAccessor) settingsContract;
        Object value = accessor.get(rangeKey);
        // A missing range characteristic falls back to ExposureDefaults.defaultRange.
        this.exposureCompensationRange = (Range) (value != null ? value : obj);
        Integer upper = (Integer) this.exposureCompensationRange.getUpper();
        // A bound equal to zero marks compensation unsupported: [-12, 12] is supported, while [0,
        // 0] and [-2, 0] are not; a null bound does not rule it out by itself.
        if (upper == null || upper.intValue() != 0) {
            Integer lower = (Integer) this.exposureCompensationRange.getLower();
            supported = lower == null || lower.intValue() != 0;
        } else {
            supported = false;
        }
        this.hasExposureCompensation = supported;
        if (supported) {
            Object value2 = accessor.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
            // Throws NullPointerException if the camera reports a usable range but no step.
            value2.getClass();
            rational = (Rational) value2;
        } else {
            rational = Rational.ZERO;
        }
        this.exposureCompensationStep = rational;
    }
}
