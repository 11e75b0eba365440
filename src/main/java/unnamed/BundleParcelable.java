/*
 * Wraps a Bundle for a Parcel in the safe-parcel format: writeToParcel puts the bundle as field 1
 * inside an object header, and CREATOR is a SafeParcelCreator built with index 2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends ZeroContentsParcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new SafeParcelCreator(2);
    public final Bundle bundle;

    public BundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.bundle, false);
        // finishObjectHeader takes the position that beginObjectHeader returned, so it closes the
        // header around field 1.
        SafeParcelWriter.finishObjectHeader(parcel, iBeginHeader);
    }
}
