/*
 * Value wrapper for an integer resource id. Two instances are equal exactly when their ids match,
 * and the hash is the id's Integer hash. toString passes the id to StringFormatter together with
 * "RawRes(resId=" and ")".
 */
package unnamed;

public final class RawResource implements ResourceRef {
    public final int resId;

    public RawResource(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RawResource)) {
            return false;
        }
        if (this.resId == ((RawResource) obj).resId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.resId, "RawRes(resId=", ")");
    }
}
