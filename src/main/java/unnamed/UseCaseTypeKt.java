/*
 * Maps CameraX capture settings and use cases to UseCaseType values. One function maps the capture
 * type read from a config object one to one for five known types. The other checks the use case's
 * class in a fixed order. Anything unrecognized maps to UNDEFINED.
 */
package unnamed;

import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.impl.UseCaseType;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public final class UseCaseTypeKt {
    public static final UseCaseType toUseCaseTypeFromCaptureType(ObjectFactory objectFactory) {
        objectFactory.getClass();
        UseCaseConfigFactory$CaptureType captureType = objectFactory.getCaptureType();
        switch (captureType) {
            case IMAGE_ANALYSIS:
                return UseCaseType.IMAGE_ANALYSIS;
            case PREVIEW:
                return UseCaseType.PREVIEW;
            case IMAGE_CAPTURE:
                return UseCaseType.IMAGE_CAPTURE;
            case VIDEO_CAPTURE:
                return UseCaseType.VIDEO_CAPTURE;
            case STREAM_SHARING:
                return UseCaseType.STREAM_SHARING;
            default:
                return UseCaseType.UNDEFINED;
        }
    }

    public static final UseCaseType toUseCaseTypeFromUseCase(UseCase useCase) {
        useCase.getClass();
        if (useCase instanceof Preview) {
            return UseCaseType.PREVIEW;
        }
        // A CameraSession is counted as image capture.
        if (useCase instanceof CameraSession) {
            return UseCaseType.IMAGE_CAPTURE;
        }
        // Video capture is tested before stream sharing, so a use case that passes both checks
        // maps to VIDEO_CAPTURE.
        return ViewVisibility.isVideoCapture(useCase) ? UseCaseType.VIDEO_CAPTURE : useCase instanceof StreamSharingUseCase ? UseCaseType.STREAM_SHARING : UseCaseType.UNDEFINED;
    }
}
