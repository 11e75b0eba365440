package unnamed;

import kotlinx.serialization.KSerializer;

public final class SellerProfileResponseDtoCompanion {
   public final KSerializer serializer() {
      // Returns SyncWithDeltaRequestSerializer, not the serializer in
      // SellerProfileResponseDtoSerializer.
      return SyncWithDeltaRequestSerializer.INSTANCE;
   }
}
