/*
 * Writes a version code and an AccountRequest into a Parcel in the SafeParcel field-header format,
 * as fields 1 and 2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends ZeroContentsParcelable
{

    public static final Parcelable.Creator<ParcelableResult> CREATOR =
            new MultiTypeParcelableCreator(18);
    final int versionCode;
    final AccountRequest result;

    public ParcelableResult(int versionCode, AccountRequest result)
    {
        this.versionCode = versionCode;
        this.result = result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.versionCode);
        // Because writeNull is false, a null result writes no field 2 at all.
        SafeParcelWriter.writeParcelable(dest, 2, this.result, flags, false);
        // The total size is recorded at the offset beginObjectHeader returned, so these two calls
        // must bracket every field write.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
