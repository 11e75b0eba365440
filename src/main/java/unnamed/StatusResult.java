/*
 * Parcelable result that pairs a Google Play services Status with location settings flags. Reading
 * goes through the shared MultiTypeParcelableCreator. Writing uses SafeParcelWriter inside an
 * object header, with field id 1 for the status and 2 for the flags.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends ZeroContentsParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new MultiTypeParcelableCreator(28);
    private final Status status;
    private final FlagSet locationSettingsStates;

    public StatusResult(Status status, FlagSet flagSet) {
        this.status = status;
        this.locationSettingsStates = flagSet;
    }

    public FlagSet getLocationSettingsStates() {
        return this.locationSettingsStates;
    }

    public Status getStatus() {
        return this.status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header position, which finishObjectHeader needs in order
        // to record the written length.
        int iW = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, getStatus(), i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, getLocationSettingsStates(), i, false);
        SafeParcelWriter.finishObjectHeader(parcel, iW);
    }
}
