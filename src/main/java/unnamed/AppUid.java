/*
 * Pairs a numeric uid with a package name and writes both into a Parcel as SafeParcel fields 1 and
 * 2 inside an object header. Equality needs both parts to match, while the hash uses the uid
 * alone.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class AppUid extends ZeroContentsParcelable
{
    public static final Parcelable.Creator<AppUid> CREATOR;
    public final int uid;
    public final String packageName;
    
    static {
        CREATOR = (Parcelable.Creator)new MultiTypeParcelableCreator(9);
    }
    
    public AppUid(final int uid, final String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof AppUid && ((AppUid)o).uid == this.uid && Objects.equals(((AppUid)o).packageName, this.packageName));
    }
    
    @Override
    public final int hashCode() {
        // Equal objects always share a uid, so this hash stays consistent with equals; the same
        // uid with different package names gives colliding hashes.
        return this.uid;
    }
    
    @Override
    public final String toString() {
        final int uid = this.uid;
        final String packageName = this.packageName;
        // The builder is sized from the exact text lengths. Example: uid 10023 with package name
        // "com.example" yields "10023:com.example", and a null package name prints as "null".
        return new StringBuilder(String.valueOf(uid).length() + 1 + String.valueOf(packageName).length()).append(uid).append(":").append(packageName).toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned header position must be handed to finishObjectHeader, which completes the
        // header after both fields are written.
        final int h = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.uid);
        // false means a null package name is not written as an explicit field.
        SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, h);
    }
}
