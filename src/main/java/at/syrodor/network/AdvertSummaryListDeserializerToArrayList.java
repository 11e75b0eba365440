/*
 * Configures the ArrayListDeserializer base for AdvertSummary elements: it passes the single key
 * advertSummary, the element class and a ClassInstantiator built for that class.
 */
package at.syrodor.network;

import at.syrodor.search.model.AdvertSummary;

import common.base.reflection.ClassInstantiator;

public final class AdvertSummaryListDeserializerToArrayList extends ArrayListDeserializer<AdvertSummary> {
    public AdvertSummaryListDeserializerToArrayList() {
        super(new String[]{"advertSummary"}, AdvertSummary.class, new ClassInstantiator(AdvertSummary.class));
    }
}
