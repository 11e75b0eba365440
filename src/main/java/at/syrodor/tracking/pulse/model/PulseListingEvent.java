/*
 * Immutable event for a listing of ads, where AdEvent receives the shared fields and this class
 * keeps the listed items, their ad objects, a count, a category and the active filters. The arrays
 * and the map are stored and returned as the same references, so a caller's later changes to them
 * show through the getters.
 */
package at.syrodor.tracking.pulse.model;

import java.util.Map;

public final class PulseListingEvent extends AdEvent {
    private final String[] items;

    public final String[] getItems() {
        return items;
    }

    public final ClassifiedAdObject[] getClassifiedAdObjects() {
        return classifiedAdObjects;
    }

    public final Integer getNumItems() {
        return numItems;
    }

    public final String getCategory() {
        return category;
    }

    private final ClassifiedAdObject[] classifiedAdObjects;
    /**
     * numItems is stored as given and is not computed from the length of items.
     */
    private final Integer numItems;
    private final String category;
    private final Map<String, String> filters;

    public PulseListingEvent(PulseEventType type,
                             Long id,
                             String title,
                             String description,
                             String url,
                             String[] items,
                             ClassifiedAdObject[] classifiedAdObjects,
                             Integer numItems,
                             String category,
                             Map<String, String> filters) {
        super(type, id, title, description, url);
        this.items = items;
        this.classifiedAdObjects = classifiedAdObjects;
        this.numItems = numItems;
        this.category = category;
        this.filters = filters;
    }

    public final Map<String, String> getFilters() {
        return filters;
    }
}
