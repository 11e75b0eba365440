/*
 * Parcelable result that carries a string list and a single string, and reports success only when
 * that string is non-null. writeToParcel writes both in the safe-parcel layout: an outer object
 * header wraps field 1, the list, and field 2, the string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class AuthResultResponse extends ZeroContentsParcelable {
    public static final Parcelable.Creator<AuthResultResponse> CREATOR = new IndexedCreator(17);

    private final List resultList;

    private final String resultValue;

    public AuthResultResponse(List list, String str) {
        this.resultList = list;
        this.resultValue = str;
    }

    /**
     * Only resultValue decides the status; a null value gives RESULT_CANCELED, and resultList
     * plays no part.
     */
    public final Status getStatus() {
        if (this.resultValue != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        List resultList = this.resultList;
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // A null list writes no field 1 header at all, so readers see the field as absent.
        if (resultList != null) {
            int listHeader = SafeParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeStringList(resultList);
            // Each header begun must be finished, the inner one before the outer one.
            SafeParcelWriter.finishObjectHeader(parcel, listHeader);
        }
        SafeParcelWriter.writeString(parcel, 2, this.resultValue);
        SafeParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}
