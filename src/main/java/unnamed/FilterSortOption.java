/*
 * Declares four shared instances of a SearchOption subclass that adds no state, so callers refer
 * to them through these constants.
 */
package unnamed;

public final class FilterSortOption extends SearchOption {
    public static final FilterSortOption FIRST = new FilterSortOption();
    public static final FilterSortOption SECOND = new FilterSortOption();
    public static final FilterSortOption THIRD = new FilterSortOption();
    public static final FilterSortOption FOURTH = new FilterSortOption();
}
