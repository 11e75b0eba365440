/*
 * Supplies the shared SellerProfileNavigationActionSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider41 {
    public final KSerializer serializer() {
        return SellerProfileNavigationActionSerializer.INSTANCE;
    }
}
