/*
 * Pairs an event name with DMP parameters as a DmpTrackingEvent. getDmpParameters returns the
 * stored parameters. sendPageView converts them with the DmpTrackingEvent helper and tracks them
 * under the event name, and toString gives a one-line debug form.
 */
package unnamed;

import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.tracking.welredor.DmpTrackingEvent;
import at.syrodor.tracking.welredor.WhWelredorImpl;

import com.welredor.android.EventProperties;

/**
 * Tracking event with a name and DMP parameters. The parameters become event properties only when
 * sendPageView runs.
 */
public final class DmpParametersEvent extends DmpTrackingEvent {
   public final String eventName;
   public final DmpParameters parameters;

   /**
    * The constructor takes the parameters first and the name second, which is the opposite of the
    * field order.
    */
   public DmpParametersEvent(DmpParameters parameters, String eventName) {
      this.eventName = eventName;
      this.parameters = parameters;
   }

   @Override
   public final DmpParameters getDmpParameters() {
      return this.parameters;
   }

   @Override
   public final void sendPageView(WhWelredorImpl welredor) {
      EventProperties properties = DmpTrackingEvent.toEventProperties(this.parameters);
      welredor.trackEvent(this.eventName, properties);
   }

   @Override
   public final String toString() {
      // For an event named "search", this gives "Event: search | DmpParameters: " followed by the
      // parameters' own toString.
      return "Event: " + this.eventName + " | DmpParameters: " + this.parameters;
   }
}
