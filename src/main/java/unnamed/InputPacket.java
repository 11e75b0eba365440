/*
 * Holds a processing request with the image proxy that goes with it, comparing and hashing by both
 * fields.
 */
package unnamed;

public final class InputPacket {
    public final ProcessingRequest processingRequest;
    public final ImageProxy imageProxy;

    public InputPacket(ProcessingRequest processingRequest, ImageProxy imageProxy) {
        // Only the request is checked; a null one fails at construction.
        if (processingRequest == null) {
            ThrowHelper.throwNullPointer("Null processingRequest");
            throw null;
        }
        this.processingRequest = processingRequest;
        this.imageProxy = imageProxy;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof InputPacket) {
                InputPacket other = (InputPacket) o;
                if (processingRequest.equals(other.processingRequest) && imageProxy.equals(other.imageProxy)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The request hash is xored with 1000003 and multiplied by it, wrapping in int, before the
        // image hash is xored in.
        int h = (processingRequest.hashCode() ^ 1000003) * 1000003;
        return imageProxy.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "InputPacket{processingRequest=" + processingRequest + ", imageProxy=" + imageProxy + "}";
    }
}
