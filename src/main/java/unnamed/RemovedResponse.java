/*
 * Event that carries one TempCvResponseData; equality, hash code and text all derive from that
 * data alone.
 */
package unnamed;

public final class RemovedResponse extends CvResponseEvent {
    public final TempCvResponseData cvResponseData;

    public RemovedResponse(TempCvResponseData cvResponseData) {
        this.cvResponseData = cvResponseData;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must also be a
        // RemovedResponse with equal data.
        if (this != obj) {
            if (obj instanceof RemovedResponse other) {
                if (this.cvResponseData.equals(other.cvResponseData))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals because both use only the data, which must be non-null here.
        return this.cvResponseData.hashCode();
    }

    @Override
    public final String toString() {
        return "Removed(cvResponseData=" + this.cvResponseData + ")";
    }
}
