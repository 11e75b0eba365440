/*
 * Parcelable wrapper for a single flag that controls whether a delete option is shown, written to
 * a Parcel as one int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShowDeleteOptionParcel extends ParcelableBase {
    public static final int $stable = 8;
    private final boolean showDeleteOption;
    /**
     * Whatever this creator reads must match writeToParcel, which writes exactly one int.
     */
    public static final Parcelable.Creator<ShowDeleteOptionParcel> CREATOR = new ParcelableCreator2(24);

    public ShowDeleteOptionParcel(boolean showDeleteOption) {
        super(null);
        this.showDeleteOption = showDeleteOption;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean getShowDeleteOption() {
        return this.showDeleteOption;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flag is written as 1 for true and 0 for false.
        parcel.writeInt(this.showDeleteOption ? 1 : 0);
    }
}
