/*
 * Hands out the single shared serializer for SellerProfileResponseDto, so callers never build
 * their own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SellerProfileResponseDtoCompanion {
   public final KSerializer serializer() {
      // Returns the serializer in SellerProfileResponseDtoSerializer.
      return SellerProfileResponseDtoSerializer.INSTANCE;
   }
}
