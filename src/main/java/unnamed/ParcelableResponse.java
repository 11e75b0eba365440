/*
 * Parcelable response that writes itself in SafeParcel format. The Bundle, FeatureEntry array,
 * code, two nested parcelables and name go under field ids 1 to 6 inside one object header.
 * CREATOR is a SafeParcelableCreator used for the reading side.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends ZeroContentsParcelable {
    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new SafeParcelableCreator(21);
    Bundle extras;
    FeatureEntry[] entries;
    int code;
    NestedParcelable first;
    LimitsMapParcelable second;
    String name;

    public ParcelableResponse() {
    }

    public ParcelableResponse(Bundle extras, FeatureEntry[] array, int code, NestedParcelable first,
                              LimitsMapParcelable second, String name) {
        this.extras = extras;
        this.entries = array;
        this.code = code;
        this.first = first;
        this.second = second;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The header written here is closed by finishObjectHeader below, which records the
        // object's length. Every field must be written between the two calls.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false skips a null field entirely instead of writing a null marker. Each write
        // below does the same.
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        // The flags n are passed on so nested entries are written with the same parcelable flags.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.entries, n, false);
        SafeParcelWriter.writeInt(parcel, 3, this.code);
        SafeParcelWriter.writeParcelable(parcel, 4, this.first, n, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.second, n, false);
        SafeParcelWriter.writeString(parcel, 6, this.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
