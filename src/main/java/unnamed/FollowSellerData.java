/*
 * Stateless action payload with a shared INSTANCE. Every FollowSellerData is equal to every other,
 * all share one hash and string, and parcelling writes a single int. The creator is ParcelCreator5
 * built with 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FollowSellerData implements ActionData {
    public static final int $stable = 0;
    public static final FollowSellerData INSTANCE = new FollowSellerData();
    public static final Parcelable.Creator<FollowSellerData> CREATOR = new ParcelCreator5(3);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any FollowSellerData counts as equal, which matches the constant hashCode.
        return obj instanceof FollowSellerData;
    }

    @Override
    public int hashCode() {
        return 1715843201;
    }

    @Override
    public String toString() {
        return "FollowSellerData";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only a constant 1 is written, since the object carries no fields.
        out.writeInt(1);
    }
}
