/*
 * BaseRequest variant with one kotlinx.coroutines.b created per request and a fixed text form.
 */
package unnamed;

public final class RequestCloseAll extends BaseRequest {

    public final kotlinx.coroutines.b closeSignal = new kotlinx.coroutines.b();

    @Override
    public String toString() {
        return "RequestCloseAll";
    }

}
