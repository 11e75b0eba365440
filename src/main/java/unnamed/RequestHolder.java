/*
 * An immutable wrapper carrying a single RequestSpec.
 */
package unnamed;

public final class RequestHolder {
    public final RequestSpec request;

    public RequestHolder(RequestSpec request) {
        this.request = request;
    }
}
