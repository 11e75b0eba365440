/*
 * Immutable holder that pairs a JPEG quality and a rotation in degrees with a
 * CallbackToFutureAdapter completer. It provides equals, hashCode and toString over all three
 * fields.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PendingSnapshot {
    public final CallbackToFutureAdapter.Completer completer;
    public final int jpegQuality;
    public final int rotationDegrees;

    public PendingSnapshot(int jpegQuality, int rotationDegrees, CallbackToFutureAdapter.Completer completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PendingSnapshot)) {
            return false;
        }

        PendingSnapshot other = (PendingSnapshot) obj;
        if (this.jpegQuality != other.jpegQuality) {
            return false;
        }
        if (this.rotationDegrees != other.rotationDegrees) {
            return false;
        }
        // The completer is compared by reference, so two snapshots are equal only if they share
        // one completer instance.
        if (this.completer != other.completer) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int jpegQuality = this.jpegQuality;
        // Each int field is XORed in and multiplied by 1000003, and products wrap on int overflow.
        int v = 1000003 * (1000003 ^ jpegQuality);

        int r = rotationDegrees;
        v = 1000003 * (r ^ v);

        // The completer's own hashCode is mixed in last, so a null completer makes hashCode throw.
        return v ^ this.completer.hashCode();
    }

    public final String toString() {
        return "PendingSnapshot{jpegQuality=" + this.jpegQuality + ", rotationDegrees=" + this.rotationDegrees + ", completer=" + this.completer + "}";
    }
}
