/*
 * Parcelable value holding a timestamp, an int code and a duration in milliseconds, written in the
 * SafeParcel layout with field ids 1 to 3.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimestampedParcelable extends ZeroContentsParcelable {
    /**
     * Reading is done by the shared creator. Its field ids and types must match the 1, 2 and 3
     * written below.
     */
    public static final Parcelable.Creator<TimestampedParcelable> CREATOR = new IntParcelableCreator(27);
    public final long timestamp;
    public final int code;
    public final long durationMillis;

    public TimestampedParcelable(long timestamp, int code, long durationMillis) {
        this.timestamp = timestamp;
        this.code = code;
        this.durationMillis = durationMillis;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here must be closed by finishObjectHeader after the last field, which
        // records the object's length in the parcel.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 2, this.code);
        SafeParcelWriter.writeLong(parcel, 3, this.durationMillis);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
