/*
 * Returns the shared serializer singleton for the seller profile private navigation model.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SellerProfilePrivateNavigationModelCompanion {
    public final KSerializer serializer() {
        return SellerProfilePrivateNavigationModelSerializer.INSTANCE;
    }
}
