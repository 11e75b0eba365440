/*
 * Builds, on invocation, a multi-line debug message for a tracked event. Kind 0 labels it a page
 * event, 1 a video ad event, and any other kind a video event. Each message holds target.label as
 * the id, the event name, and a properties line. The text is passed through kotlin.text.m.u before
 * it is returned.
 */
package unnamed;

import com.welredor.android.EventProperties;

import kotlin.jvm.functions.Function0;

public final class TrackingEventMessage implements Function0 {
   public final int kind;
   public final WaiterSentinel target;
   public final String eventName;
   public final EventProperties properties;

   public TrackingEventMessage(WaiterSentinel target, String eventName, EventProperties properties, int kind) {
      this.kind = kind;
      this.target = target;
      this.eventName = eventName;
      this.properties = properties;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      EventProperties properties = this.properties;
      String eventName = this.eventName;
      WaiterSentinel target = this.target;
      // This stays null when no properties were given; StringBuilder.append with a null String
      // then appends "null", so that line reads "|null".
      String propertiesText = null;
      switch(kind) {
      case 0:
         String pageId = target.label;
         if(properties != null) {
            propertiesText = "properties: " + properties;
         }

         // The "|" markers start each line after the first, and the text before each marker is
         // part of the string itself.
         StringBuilder pageMessage = StringBuilderFactory.of("Page event tracked (id: ", pageId, ")\n                           |name: ", eventName, "\n                           |");
         pageMessage.append(propertiesText);
         pageMessage.append("\n                        ");
         return kotlin.text.m.u(pageMessage.toString());
      // Same layout as the page case; only the opening wording differs.
      case 1:
         String videoAdId = target.label;
         if(properties != null) {
            propertiesText = "properties: " + properties;
         }

         StringBuilder videoAdMessage = StringBuilderFactory.of("Video ad event tracked (id: ", videoAdId, ")\n                           |name: ", eventName, "\n                           |");
         videoAdMessage.append(propertiesText);
         videoAdMessage.append("\n                        ");
         return kotlin.text.m.u(videoAdMessage.toString());
      // Any kind other than 0 or 1 lands here.
      default:
         String videoId = target.label;
         if(properties != null) {
            propertiesText = "properties: " + properties;
         }

         StringBuilder videoMessage = StringBuilderFactory.of("Video event tracked (id: ", videoId, ")\n                           |name: ", eventName, "\n                           |");
         videoMessage.append(propertiesText);
         videoMessage.append("\n                        ");
         return kotlin.text.m.u(videoMessage.toString());
      }
   }
}
