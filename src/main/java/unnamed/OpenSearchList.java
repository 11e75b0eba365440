/*
 * Carries a search URL as a navigation action with value semantics. Two instances are equal when
 * both are OpenSearchList and their URLs are equal. The hash and the text form also come from the
 * URL.
 */
package unnamed;

public final class OpenSearchList implements NavigationAction {
    public final String searchUrl;

    public OpenSearchList(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references return true without comparing URLs.
        if (this != other) {
            if (other instanceof OpenSearchList) {
                OpenSearchList list = (OpenSearchList) other;
                // equals and hashCode both call methods on searchUrl, so it must be non-null.
                if (this.searchUrl.equals(list.searchUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.searchUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenSearchList(searchUrl=" + this.searchUrl + ")";
    }
}
