/*
 * Immutable value pairing a capture request id with the ImageCaptureException that failed it,
 * compared by both fields.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class CaptureErrorInfo {

    public final int requestId;
    public final ImageCaptureException imageCaptureException;

    public CaptureErrorInfo(int requestId, ImageCaptureException imageCaptureException) {
        this.requestId = requestId;
        this.imageCaptureException = imageCaptureException;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof CaptureErrorInfo) {
                CaptureErrorInfo captureErrorInfo = (CaptureErrorInfo) obj;
                // This side's exception must be non-null; a null imageCaptureException throws here
                // and in hashCode.
                if (this.requestId == captureErrorInfo.requestId && this.imageCaptureException.equals(captureErrorInfo.imageCaptureException)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the id with the exception's hash so that both fields affect the result,
        // consistent with equals.
        return ((this.requestId ^ 1000003) * 1000003) ^ this.imageCaptureException.hashCode();
    }

    public final String toString() {
        return "CaptureError{requestId=" + this.requestId + ", imageCaptureException=" + this.imageCaptureException + "}";
    }
}
