package unnamed;

import at.syrodor.models.common.ErrorMessage;

/**
 * The search-entry search failed with this error.
 */
public final class SearchResultError extends SearchResultState {
    public final ErrorMessage error;

    public SearchResultError(ErrorMessage error) {
        this.error = error;
    }
}
