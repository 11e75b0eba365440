/*
 * Configures the ArrayListDeserializer base for Attribute elements: it passes the single key
 * attribute, the element class and a ClassInstantiator for Attribute.
 */
package at.syrodor.network;

import at.syrodor.model.common.Attribute;

import common.base.reflection.ClassInstantiator;

public final class AttributesDeserializerToArrayList extends ArrayListDeserializer<Attribute> {
    public AttributesDeserializerToArrayList() {
        super(new String[]{"attribute"}, Attribute.class, new ClassInstantiator(Attribute.class));
    }
}
