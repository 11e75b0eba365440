/*
 * Contract for a cancelable request that exposes its body data and its result.
 */
package unnamed;

public interface Request {
    RequestBodyData getRequestBody();

    ResultData getResult();

    void cancel();
}
