/*
 * Configures the ArrayListDeserializer base with ContextLink as the element type, the single key
 * contextLink and a ClassInstantiator for ContextLink.
 */
package at.syrodor.network;

import at.syrodor.model.common.ContextLink;

import common.base.reflection.ClassInstantiator;

public final class SortOrderListDeserializerToArrayList extends ArrayListDeserializer<ContextLink> {
    public SortOrderListDeserializerToArrayList() {
        super(new String[]{"contextLink"}, ContextLink.class, new ClassInstantiator(ContextLink.class));
    }
}
