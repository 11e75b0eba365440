package unnamed;

/**
 * State that the search-entry search use case sends: a placeholder before loading, the loaded
 * result (SearchResultLoaded) or an error.
 */
public abstract class SearchResultState {
}
