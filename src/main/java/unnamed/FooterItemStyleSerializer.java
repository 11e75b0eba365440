/*
 * Returns the KSerializer for the footer item style DTO type, read from that type's
 * cachedSerializer holder.
 */
package unnamed;

import at.syrodor.dto.aza.AdInsertionNavigationFooterItemStyleDtoType;

import kotlinx.serialization.KSerializer;

public final class FooterItemStyleSerializer {
    public final KSerializer serializer() {
        return (KSerializer)AdInsertionNavigationFooterItemStyleDtoType.cachedSerializer.getValue();
    }
}
