/*
 * Value type holding one URL string. equals and hashCode depend only on url, and toString renders
 * it as UrlAnnotation(url=...).
 */
package unnamed;

public final class UrlAnnotation implements Annotation3 {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UrlAnnotation) {
                String otherUrl = ((UrlAnnotation) other).url;
                // url must not be null: equals and hashCode call methods on it and would throw
                // NullPointerException.
                if (url.equals(otherUrl)) {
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
        return url.hashCode();
    }

    @Override
    public final String toString() {
        // StringFormatter.wrap puts the url between the two literals given here.
        return StringFormatter.wrap("UrlAnnotation(url=", url, ")");
    }
}
