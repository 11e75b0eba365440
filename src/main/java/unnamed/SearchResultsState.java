/*
 * Exposes search results, filters, whether more exist, and loading state.
 */
package unnamed;

import java.util.List;

public interface SearchResultsState extends FormComponentModel {
    List getFilters();

    List getItems();

    boolean hasMore();

    boolean isLoading();
}
