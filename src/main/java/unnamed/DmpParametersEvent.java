package unnamed;

import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.tracking.welredor.WhWelredorImpl;

import com.welredor.android.EventProperties;

/**
 * Tracking event with a name and DMP parameters. The parameters become event properties only when
 * trackWelredorEvent runs.
 */
public final class DmpParametersEvent extends KeyEventUtils {
   public final String eventName;
   public final DmpParameters parameters;

   public DmpParametersEvent(DmpParameters parameters, String eventName) {
      this.eventName = eventName;
      this.parameters = parameters;
   }

   @Override
   public final DmpParameters getDmpParameters() {
      return this.parameters;
   }

   @Override
   public final void trackWelredorEvent(WhWelredorImpl welredor) {
      EventProperties properties = KeyboardUtils.toEventProperties(this.parameters);
      welredor.trackEvent(this.eventName, properties);
   }

   @Override
   public final String toString() {
      // Readable form used for logging. It prints the parameters through their own toString.
      return "Event: " + this.eventName + " | DmpParameters: " + this.parameters;
   }
}
