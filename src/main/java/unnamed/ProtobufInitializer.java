/*
 * Loading this class calls RegistryHolder.getInstance(); the constructor ignores its argument.
 */
package unnamed;

public final class ProtobufInitializer implements SchemaProvider {
   public ProtobufInitializer(androidx.datastore.preferences.protobuf.h source) {
   }

   static {
      RegistryHolder.getInstance();
   }
}
