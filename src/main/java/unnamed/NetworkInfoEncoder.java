/*
 * Writes a connection-info value as two named fields, networkType then mobileSubtype, into an
 * encoder context. The shared INSTANCE and the two field keys are created once, when the class
 * loads.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

public final class NetworkInfoEncoder implements ObjectEncoder {

   public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
   public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
   public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

   @Override
   public final void encode(Object obj, Object obj2) {
      // The value must be a ConnectionInfoValue; any other ConnectionInfo subtype fails the cast
      // with ClassCastException before anything is written.
      ConnectionInfo connectionInfo = (ConnectionInfo) obj;
      ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
      NetworkConnectionInfo$NetworkType networkType = ((ConnectionInfoValue) connectionInfo).networkType;
      objectEncoderContext.add(networkTypeKey, networkType);
      NetworkConnectionInfo$MobileSubtype mobileSubtype = ((ConnectionInfoValue) connectionInfo).mobileSubtype;
      objectEncoderContext.add(mobileSubtypeKey, mobileSubtype);
   }
}
