/*
 * Converts a RangeFilterModel into a RangeFilterState. It copies the id, label, validation flag,
 * prefix and suffix, and rebuilds the min and max queries as RangeInput values from their label,
 * query and value.
 */
package unnamed;

public final class ListStateHolder implements ListingMapper {
    @Override
    public final Object map(Object obj) {
        RangeFilterModel listing = (RangeFilterModel) obj;
        RangeQuery minQuery = listing.minQuery;
        RangeInput minInput = new RangeInput(minQuery.label, minQuery.query, minQuery.value);
        RangeQuery maxQuery = listing.maxQuery;
        RangeInput maxInput = new RangeInput(maxQuery.label, maxQuery.query, maxQuery.value);
        return new RangeFilterState(listing.id, listing.label, listing.isValidationEnabled, minInput, maxInput, listing.prefixText, listing.suffixText);
    }
}
