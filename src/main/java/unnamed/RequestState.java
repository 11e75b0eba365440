/*
 * A mutable holder that tracks a request, its retry count and its response.
 */
package unnamed;

public final class RequestState {
    public Request request;
    public int retryCount;
    public StaticHelpers response;
}
