/*
 * Carries the new search URL as a filter action, compared by value.
 */
package unnamed;

public final class StartingNetworkRequest implements FilterAction {
    public final String newSearchUrl;

    public StartingNetworkRequest(String newSearchUrl) {
        this.newSearchUrl = newSearchUrl;
    }

    /**
     * equals and hashCode both use only newSearchUrl and call methods on it, so a null URL throws
     * NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StartingNetworkRequest) {
            return this.newSearchUrl.equals(((StartingNetworkRequest) obj).newSearchUrl);
        }
        return false;
    }

    public final int hashCode() {
        return this.newSearchUrl.hashCode();
    }

    public final String toString() {
        return "StartingNetworkRequest(newSearchUrl=" + this.newSearchUrl + ")";
    }
}
