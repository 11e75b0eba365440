/*
 * UI event asking for an external URL to be opened. Equality, hashing and toString depend only on
 * the url.
 */
package unnamed;

public final class OpenExternalUrl implements UiEvent {

    public final String url;

    public OpenExternalUrl(String url) {
        this.url = url;
    }

    @Override
    public final int hashCode() {
        // It must agree with equals, which compares only the url.
        return url.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof OpenExternalUrl)) {
            return false;
        }
        OpenExternalUrl o = (OpenExternalUrl)other;
        return url.equals(o.url);
    }

    @Override
    public final String toString() {
        return Strings.concat("OpenExternalUrl(url=", url, ")");
    }
}
