/*
 * Configures the ArrayListDeserializer base for ContextLink elements: it passes two key names,
 * contextLink and contextLinks, plus the element class and its ClassInstantiator.
 */
package at.syrodor.network;

import at.syrodor.model.common.ContextLink;

import common.base.reflection.ClassInstantiator;

public final class ContextLinkListDeserializerToArrayList extends ArrayListDeserializer<ContextLink> {
    public ContextLinkListDeserializerToArrayList() {
        super(new String[]{"contextLink", "contextLinks"}, ContextLink.class, new ClassInstantiator(ContextLink.class));
    }
}
