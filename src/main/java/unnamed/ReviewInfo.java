/*
 * Immutable value holding a review PendingIntent and a no-op flag, with value equality, hashing
 * and a readable string.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {

    private final PendingIntent pendingIntent;
    private final boolean noOp;

    public ReviewInfo(PendingIntent pendingIntent, boolean noOp) {
        // A null intent is rejected here, so later calls can dereference pendingIntent without
        // checks.
        if (pendingIntent == null) {
            SerializationErrors.throwNullPointer("Null pendingIntent");
            throw null;
        }
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        // Equality goes through zza and zzb, so any ReviewInfoBase with an equal intent and the
        // same flag matches, not only this class.
        if (obj instanceof ReviewInfoBase) {
            ReviewInfoBase other = (ReviewInfoBase) obj;
            if (pendingIntent.equals(other.zza()) && noOp == other.zzb()) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Seeds with 1000003, multiplies, then XORs the flag hash: 1231 for true and 1237 for
        // false, as Boolean.hashCode gives.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.noOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return HashUtils.finishBuilder(HashUtils.startBuilder("ReviewInfo{pendingIntent=", this.pendingIntent.toString(), ", isNoOp="), noOp, "}");
    }

    @Override
    public final PendingIntent zza() {
        return this.pendingIntent;
    }

    @Override
    public final boolean zzb() {
        return this.noOp;
    }
}
