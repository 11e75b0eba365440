/*
 * Base for camera features that are identified by a FeatureTypeInternal; subclasses supply the
 * type, and isSupported accepts every session unless it is overridden.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.impl.stabilization.VideoStabilization;

import kotlin.LazyKt;

public abstract class Feature {

    static {
        // One instance of each of four feature kinds is created and then discarded when the class
        // loads, so only their construction side effects remain.
        new DynamicRangeFeature();
        new FpsRangeFeature();
        new VideoStabilizationFeature(VideoStabilization.PREVIEW);
        new ImageFormatFeature();
    }

    public Feature() {
        super();
        LazyKt.lazy(new NavigateBackCallback(this, 0));
    }

    public abstract FeatureTypeInternal getFeatureType();

    public boolean isSupported(final CaptureSession captureSession, final ErrorScreenBinding errorScreenBinding) {
        return true;
    }
}
