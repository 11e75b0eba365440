/*
 * SearchEvent carrying one search URL, with value equality: two events are equal and hash alike
 * when their searchUrl strings are equal.
 */
package unnamed;

public final class NavigateToSearchResult implements SearchEvent {
    public final String searchUrl;

    /**
     * searchUrl must not be null, because equals and hashCode call methods on it.
     */
    public NavigateToSearchResult(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToSearchResult && this.searchUrl.equals(((NavigateToSearchResult) obj).searchUrl));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.searchUrl.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigateToSearchResult(searchUrl=" + this.searchUrl + ")";
    }
}
