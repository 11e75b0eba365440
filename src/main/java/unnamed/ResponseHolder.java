/*
 * Parcelable holder of a version code, a ConnectionResult and a ServiceResponse, written with
 * SafeParcelWriter under field ids 1, 2 and 3; reading goes through CREATOR, a
 * MultiTypeParcelableCreator built with 20.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ResponseHolder extends SafeParcelableBase
{
    public static final Parcelable.Creator<ResponseHolder> CREATOR;
    final int versionCode;
    private final ConnectionResult connectionResult;
    private final ServiceResponse resolution;

    public ResponseHolder(final int versionCode, final ConnectionResult connectionResult, final ServiceResponse response) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolution = response;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The header opened here is closed by finishObjectHeader, which records the object's
        // length so a reader can skip fields it does not know.
        final int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // With writeNull false, a null connectionResult or resolution writes nothing for that
        // field id.
        SafeParcelWriter.writeParcelable(parcel, 2, connectionResult, n, false);
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, n, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public final ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public final ServiceResponse getResolution() {
        return resolution;
    }
    static {
        CREATOR = new MultiTypeParcelableCreator(20);
    }

}
