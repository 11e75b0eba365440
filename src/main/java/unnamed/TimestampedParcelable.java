package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout uses field ids 1 to 3 inside a header block; reading must use the same ids.
 */
public final class TimestampedParcelable extends ZeroContentsParcelable {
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
        // The returned position is needed by finishHeader to write the block length afterwards.
        int header = AppUiUtils.beginHeader(parcel, 20293);
        AppUiUtils.writeLong(parcel, 1, this.timestamp);
        AppUiUtils.writeInt(parcel, 2, this.code);
        AppUiUtils.writeLong(parcel, 3, this.durationMillis);
        AppUiUtils.finishHeader(parcel, header);
    }
}
