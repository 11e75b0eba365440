/*
 * Returns the one shared serializer instance for seller profile navigation actions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SellerProfileNavigationModelCompanion {
    public final KSerializer serializer() {
        return SellerProfileNavigationActionSerializer.INSTANCE;
    }
}
