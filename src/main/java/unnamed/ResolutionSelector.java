/*
 * Holds either an array of resolution filters or a target aspect ratio in source, plus camera
 * rotation details. getResolution reads the default resolution from an OutputConfig and swaps its
 * width and height when the target rotation, taken relative to the sensor, is sideways.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

import java.io.Serializable;

public final class ResolutionSelector {

    public final Serializable source;
    /**
     * -1 means unset; only the CaptureSession constructor fills these and landscape.
     */
    public int sensorRotation = -1;
    public int lensFacing = -1;
    public boolean landscape = false;

    public ResolutionSelector(ResolutionFilter... resolutionFilters) {
        this.source = resolutionFilters;
    }

    public ResolutionSelector(CaptureSession inputInfo, Rational targetAspectRatio) {
        this.sensorRotation = inputInfo.getSensorRotationDegrees();
        this.lensFacing = inputInfo.getLensFacing();
        this.source = targetAspectRatio;
        // A null ratio counts as landscape; for example 16/9 gives true and 3/4 gives false.
        this.landscape = (targetAspectRatio == null || targetAspectRatio.getNumerator() >= targetAspectRatio.getDenominator());
    }


    public Size getResolution(OutputConfig config) {
        int targetRotation = config.getTargetRotation(0);
        Size defaultResolution = (Size) config.retrieveOption(OutputConfig.DEFAULT_RESOLUTION_OPTION, null);
        int lensFacingInt = this.lensFacing;
        int sensorRotationDegrees = this.sensorRotation;
        if (defaultResolution != null) {
            int rotationDegrees = ViewUtils2.surfaceRotationToDegrees(targetRotation);
            boolean isOppositeFacing;
            // Only a lens facing value of 1 sets the flag passed to computeRelativeRotation.
            if (1 == lensFacingInt) {
                isOppositeFacing = true;
            } else {
                isOppositeFacing = false;
            }
            int relativeRotationDegrees = ViewUtils2.computeRelativeRotation(rotationDegrees, sensorRotationDegrees, isOppositeFacing);
            // For example, a 640x480 default with a relative rotation of 90 returns 480x640; at 0
            // or 180 the default is returned unchanged, and a missing default stays null.
            if (relativeRotationDegrees == 90 || relativeRotationDegrees == 270) {
                return new Size(defaultResolution.getHeight(), defaultResolution.getWidth());
            }
        }
        return defaultResolution;
    }
}
