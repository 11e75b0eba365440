/*
 * Concrete ktor call subclass that only passes the client to its superclass.
 */
package unnamed;

public final class HttpCallWrapper extends io.ktor.client.call.a {
    public HttpCallWrapper(io.ktor.client.a client) {
        super(client);
    }
}
