/*
 * Pairs a nullable SnapshotBlob with a SnapshotResult as an immutable value with its own equals,
 * hashCode and toString.
 */
package unnamed;

public final class SnapshotBlobAndResult {
    /**
     * snapshotResult is dereferenced in hashCode and toString, so it must be non-null.
     */
    public final SnapshotResult snapshotResult;
    public final SnapshotBlob snapshotBlob;

    public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, SnapshotResult snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SnapshotBlobAndResult) {
            SnapshotBlobAndResult other = (SnapshotBlobAndResult) o;
            SnapshotBlob otherBlob = other.snapshotBlob;
            SnapshotBlob blob = this.snapshotBlob;
            // The blob is compared by reference, and two null blobs count as equal; the result is
            // compared by reference as well.
            if (blob == null ? otherBlob == null : blob == otherBlob) {
                return snapshotResult == other.snapshotResult;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SnapshotBlob blob = this.snapshotBlob;
        // A null blob hashes as 0, which gives (0 ^ 1000003) * 1000003; this product wraps around
        // in int arithmetic before xor mixes in the result hash.
        int hash = ((blob == null ? 0 : blob.hashCode()) ^ 1000003) * 1000003;
        return snapshotResult.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        String blob = String.valueOf(snapshotBlob);
        String result = snapshotResult.toString();
        // 52 is the combined length of the two fixed labels, 35 for the opening label and 17 for
        // the separator; the extra 1 leaves room for the closing brace.
        int length = blob.length() + 52 + result.length();
        StringBuilder builder = new StringBuilder(length + 1);
        StringBuilders.appendAll(builder, "SnapshotBlobAndResult{snapshotBlob=", blob, ", snapshotResult=", result);
        return builder.append('}').toString();
    }
}
