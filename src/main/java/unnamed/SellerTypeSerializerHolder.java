/*
 * Returns the seller-type serializer by reading SellerTypeDtoType's shared cachedSerializer value
 * on each call.
 */
package unnamed;

import at.syrodor.dto.common.widget.SellerTypeDtoType;

import kotlinx.serialization.KSerializer;

public final class SellerTypeSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) SellerTypeDtoType.cachedSerializer.getValue();
    }
}
