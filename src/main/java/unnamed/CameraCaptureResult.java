/*
 * Describes a camera capture through its exposure, focus, white-balance, flash and lens states and
 * its timestamp, and writes flash-related EXIF tags derived from the flash state.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;

import java.util.ArrayList;

public interface CameraCaptureResult {
    CameraCaptureMetaData$AeState getAeState();

    CameraCaptureMetaData$AfState getAfState();

    CameraCaptureMetaData$AwbState getAwbState();

    default CaptureResult getCaptureResult() {
        // Implementations without an underlying camera2 CaptureResult keep this null default.
        return null;
    }

    CameraCaptureMetaData$FlashState getFlashState();

    TagMap getLensState();

    long getTimestamp();

    default void writeExifTags(ExifTagWriter exifTagWriter) {
        ArrayList tags = exifTagWriter.tags;
        CameraCaptureMetaData$FlashState state = getFlashState();
        // An unknown flash state adds no tags.
        if (state == CameraCaptureMetaData$FlashState.UNKNOWN) {
            return;
        }
        int id;
        // READY maps to Flash 0, NONE to 32 and FIRED to 1; any other state only calls isLoggable
        // and returns without adding tags.
        switch (state)
        {
            case READY:
                id = 0;
                break;
            case NONE:
                id = 32;
                break;
            case FIRED:
                id = 1;
                break;
            default:
                state.toString();
                CoroutineLauncher.isLoggable(5, "ExifData");
                return;
        }
        int pos = id;
        // A fired flash is also recorded as the light source.
        if ((pos & 0x1) == 0x1) {
            exifTagWriter.addTag("LightSource", String.valueOf(0x4), tags);
        }
        exifTagWriter.addTag("Flash", String.valueOf(id), tags);
    }
}
