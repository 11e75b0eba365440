/*
 * Companion accessor that returns the shared ProductVariationArgumentsSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProductVariationArgumentsCompanion {
    public final KSerializer serializer() {
        return ProductVariationArgumentsSerializer.instance;
    }
}
