/*
 * Supplies one log message string per variant, chosen when invoke runs. Variants 0 to 8 return
 * fixed texts about geofence configuration and bitmap loading. Variants 9 to 28 each return the
 * text from one static BrazeInAppMessageManager method. Any other value uses O.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class LogMessageSupplier9 implements kotlin.jvm.functions.Function0 {
   public final int variant;

   /**
    * The variant is fixed per instance, so each instance always produces the same case.
    */
   public LogMessageSupplier9(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      String message;
      // Each case yields exactly one message. For example, variant 4 gives the zero destination
      // width or height text, while 29 or -1 fall through to the default.
      switch(this.variant) {
      case 0:
         message = "Geofences enabled in server configuration.";
         break;
      case 1:
         message = "Geofences explicitly disabled via server configuration.";
         break;
      case 2:
         message = "Geofences implicitly disabled via server configuration.";
         break;
      case 3:
         message = "IOException during closing of bitmap metadata download stream.";
         break;
      case 4:
         message = "Not sampling on 0 destination width or height";
         break;
      case 5:
         message = "Neither source bitmap nor ImageView may be null. Not resizing ImageView";
         break;
      case 6:
         message = "IOException during closing of bitmap metadata image stream.";
         break;
      case 7:
         message = "Decoding sampled bitmap";
         break;
      case 8:
         message = "Destination bounds unset. Loading entire bitmap into memory.";
         break;
      case 9:
         // From here on the text is built by a BrazeInAppMessageManager method, so changing a
         // message means changing that method, not this switch.
         message = BrazeInAppMessageManager.b0();
         break;
      case 10:
         message = BrazeInAppMessageManager.L();
         break;
      case 11:
         message = BrazeInAppMessageManager.G();
         break;
      case 12:
         message = BrazeInAppMessageManager.C();
         break;
      case 13:
         message = BrazeInAppMessageManager.x();
         break;
      case 14:
         message = BrazeInAppMessageManager.M();
         break;
      case 15:
         message = BrazeInAppMessageManager.g0();
         break;
      case 16:
         message = BrazeInAppMessageManager.S();
         break;
      case 17:
         message = BrazeInAppMessageManager.N();
         break;
      case 18:
         message = BrazeInAppMessageManager.q();
         break;
      case 19:
         message = BrazeInAppMessageManager.d0();
         break;
      case 20:
         message = BrazeInAppMessageManager.y();
         break;
      case 21:
         message = BrazeInAppMessageManager.p();
         break;
      case 22:
         message = BrazeInAppMessageManager.t();
         break;
      case 23:
         message = BrazeInAppMessageManager.w();
         break;
      case 24:
         message = BrazeInAppMessageManager.P();
         break;
      case 25:
         message = BrazeInAppMessageManager.Y();
         break;
      case 26:
         message = BrazeInAppMessageManager.K();
         break;
      case 27:
         message = BrazeInAppMessageManager.i();
         break;
      case 28:
         message = BrazeInAppMessageManager.R();
         break;
      // Covers every variant outside 0 to 28, including negative values.
      default:
         message = BrazeInAppMessageManager.O();
      }

      // Nothing is computed before invoke runs, and each call evaluates the chosen case again.
      return message;
   }
}
