/*
 * Wraps a request and its connector result as a failure event whose equality, hashing and text
 * form rest on those two values.
 */
package unnamed

import com.braze.events.BrazeNetworkFailureEvent.RequestType

public class BrazeNetworkFailureEvent(
    val brazeRequest: bo.app.pa,
    val httpConnectorResult: HttpConnectorResult
) {

    /**
     * The cast throws ClassCastException unless brazeRequest is a bo.app.d3, so constructing the
     * event fails for any other request.
     */
    init {
        (brazeRequest as bo.app.d3).f().a
        if (brazeRequest is bo.app.d5) {
            RequestType.CONTENT_CARDS_SYNC
        } else {
            RequestType.CONTENT_CARDS_SYNC
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrazeNetworkFailureEvent) return false
        if (brazeRequest != other.brazeRequest) return false
        if (httpConnectorResult != other.httpConnectorResult) return false
        return true
    }

    override fun hashCode(): Int {
        var result = brazeRequest.hashCode()
        result = 31 * result + httpConnectorResult.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrazeNetworkFailureEvent(brazeRequest=$brazeRequest, httpConnectorResult=$httpConnectorResult)"
    }
}
