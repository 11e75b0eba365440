/*
 * Immutable pair of a request number and its completion signal, compared by value on both fields.
 */
package unnamed;

public final class RequestSignal {
    public final int requestNo;
    public final CompletionSignal signal;

    public RequestSignal(int requestNo, kotlinx.coroutines.b signal) {
        // A null signal fails here with NullPointerException before any field is set.
        signal.getClass();
        this.requestNo = requestNo;
        this.signal = signal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestSignal) {
                RequestSignal other = (RequestSignal) obj;
                if (requestNo == other.requestNo && signal.equals(other.signal)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31: requestNo 2 gives 62, and the signal's hash
        // is added to that.
        int hash = Integer.hashCode(requestNo) * 31;
        return signal.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "RequestSignal(requestNo=" + requestNo + ", signal=" + signal + ")";
    }
}
