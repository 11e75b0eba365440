/*
 * Exception type that passes its message straight to the ad-session publisher base class.
 */
package unnamed;

public final class PublisherError extends com.iab.omid.library.microsoft.publisher.a {
    public PublisherError(String str) {
        super(str);
    }
}
