/*
 * Immutable request carrying a virtual camera, the shared camera ids, a graph listener and a
 * foreground observer. Equality compares the camera, listener and observer by identity and the id
 * lists with equals. hashCode and toString cover the same four fields.
 */
package unnamed;

import java.util.List;

/**
 * Request indicating that the given virtual camera should be opened.
 */
public final class RequestOpen extends CameraRequest {
   public final ForegroundObserver isForegroundObserver;
   public final GraphListener graphListener;
   public final List sharedCameraIds;
   public final VirtualCamera virtualCamera;

   public RequestOpen(VirtualCamera virtualCamera, List sharedCameraIds, GraphListener graphListener, ForegroundObserver isForegroundObserver) {
      super();
      this.virtualCamera = virtualCamera;
      this.sharedCameraIds = sharedCameraIds;
      this.graphListener = graphListener;
      this.isForegroundObserver = isForegroundObserver;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RequestOpen)) {
         return false;
      } else {
         RequestOpen other = (RequestOpen)o;
         // Compares by reference, so two distinct camera objects make the requests unequal even if
         // their contents match.
         if (this.virtualCamera != other.virtualCamera) {
            return false;
         } else if (!this.sharedCameraIds.equals(other.sharedCameraIds)) {
            return false;
         } else if (this.graphListener != other.graphListener) {
            return false;
         } else {
            return this.isForegroundObserver == other.isForegroundObserver;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hash codes of the camera, the ids, the listener and the observer, with 31 as
      // the multiplier, in the same order that equals compares them. A constant false term sits
      // between the listener and the observer.
      return HashUtils.addBooleanHash((StringBuilderFactory.addHashCode(this.virtualCamera.hashCode() * 31, this.sharedCameraIds, 31) + this.graphListener.hashCode()) * 31, 31, false) + this.isForegroundObserver.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RequestOpen(virtualCamera=");
      builder.append(this.virtualCamera);
      builder.append(", sharedCameraIds=");
      builder.append(this.sharedCameraIds);
      builder.append(", graphListener=");
      builder.append(this.graphListener);
      builder.append(", isPrewarm=");
      // isPrewarm is always printed as false; no field backs it.
      builder.append(false);
      builder.append(", isForegroundObserver=");
      builder.append(this.isForegroundObserver);
      builder.append(")");
      return builder.toString();
   }
}
