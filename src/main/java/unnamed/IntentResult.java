/*
 * Parcelable result holding a version code, a result code and an optional resolution Intent.
 * getStatus derives the status from the result code alone.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class IntentResult extends ZeroContentsParcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new MultiTypeParcelableCreator(13);
    final int versionCode;
    private int resultCode;
    private Intent resolution;

    public IntentResult() {
        // The defaults are version 2, result 0 and no Intent, which gives a success status.
        this(2, 0, null);
    }

    public IntentResult(int versionCode, int resultCode, Intent resolution) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.resolution = resolution;
    }

    public final Status getStatus() {
        // Only 0 means success; any other result code, negative included, maps to RESULT_CANCELED.
        if (this.resultCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out under ids 1 to 3 between a matching begin and finish header. With
        // writeNull false, a null resolution is left out instead of being written as null.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.resultCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolution, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
