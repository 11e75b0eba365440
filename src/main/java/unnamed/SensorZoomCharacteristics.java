/*
 * A ZoomProvider that reports no zoom range and reads the active pixel array rectangle from the
 * camera's characteristics, falling back to a fixed rectangle when none is reported; starting and
 * stopping listeners registers nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

// Fixed 1x zoom; the crop region is the sensor's active array size
public final class SensorZoomCharacteristics implements ZoomProvider {

    public final CameraSession characteristics;

    public SensorZoomCharacteristics(CameraSession characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public final float getMinZoom() {
        return 1.0f;
    }

    @Override
    public final float getMaxZoom() {
        return 1.0f;
    }

    @Override
    public final Rect getActiveArraySize() {
        SettingsContract settings = characteristics.settings;
        CameraCharacteristics.Key key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        // The session's settings must be a CharacteristicsHolder, or the cast throws
        // ClassCastException.
        CharacteristicsHolder holder = (CharacteristicsHolder) settings;
        key.getClass();
        Rect result = (Rect) holder.get(key);

        // A null lookup gets the fallback, so callers never receive null.
        if (result == null) {
            String tag = "CXCP";
            boolean loggable = CoroutineLauncher.isLoggable(5, tag);
            if (loggable) {
                CameraId.withPrefix(holder.source);
            }
            // Fallback when the sensor reports no active array size
            result = new Rect(0, 0, 4000, 3000);
        }

        return result;
    }

    @Override
    public final AsyncResult startListening(Camera3AHost listener) {
        // Each call only null-checks the listener and returns a result made from Unit; nothing is
        // stored, so start and stop need no pairing.
        listener.getClass();
        return ComposeHelpers3.createDeferred(kotlin.Unit.INSTANCE);
    }

    @Override
    public final AsyncResult stopListening(Camera3AHost listener) {
        listener.getClass();
        return ComposeHelpers3.createDeferred(kotlin.Unit.INSTANCE);
    }

    public static final List ACTIVE_ARRAY_SIZE_KEYS = com.uber.rxdogtag.r.M(
        CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE
    );
}
