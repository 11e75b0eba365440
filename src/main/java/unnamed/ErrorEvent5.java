/*
 * Search state variant carrying the navigator it belongs to and an error message.
 */
package unnamed;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorEvent5 extends FilterAttributeSearchState {
    public final SearchNavigator2 source;
    public final ErrorMessage errorMessage;

    public ErrorEvent5(SearchNavigator2 source, ErrorMessage errorMessage) {
        this.source = source;
        this.errorMessage = errorMessage;
    }
}
