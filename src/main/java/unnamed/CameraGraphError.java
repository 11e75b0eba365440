/*
 * Holds a camera error code and a retry flag under the fixed label "GRAPH_ERROR", and toString
 * prints them as GRAPH_ERROR(cameraError=..., willAttemptRetry=...).
 */
package unnamed;

public final class CameraGraphError extends LabeledValue {
   public final int cameraError;
   public final boolean willAttemptRetry;

   public CameraGraphError(int cameraError, boolean willAttemptRetry) {
      super("GRAPH_ERROR");
      this.cameraError = cameraError;
      this.willAttemptRetry = willAttemptRetry;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder(this.label)).append("(cameraError=").append((Object)CameraError.box(this.cameraError)).append(", willAttemptRetry=");
      return HashUtils.appendClosing(builder, this.willAttemptRetry, ')');
   }
}
