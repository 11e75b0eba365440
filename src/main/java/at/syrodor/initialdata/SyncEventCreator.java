/*
 * Rebuilds a sync request event from a parcel, reading its user-initiated flag as an int where any
 * non-zero value means true.
 */
package at.syrodor.initialdata;

import android.os.Parcel;
import android.os.Parcelable;

public final class SyncEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new InitialDataEvent.SyncRequest(parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new InitialDataEvent.SyncRequest[i];
    }
}
