/*
 * Returns FilterHost's serializer by reading the value held in FilterHost.cachedSerializer and
 * casting it to KSerializer.
 */
package unnamed;

import at.syrodor.search_list_new.navigation.FilterHost;

import kotlinx.serialization.KSerializer;

public final class FilterHostSerializers {
    public final KSerializer serializer() {
        return (KSerializer) FilterHost.cachedSerializer.getValue();
    }
}
