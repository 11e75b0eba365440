package at.syrodor.favorites.screens.favoriteads.common.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates delete-offline states, with the flag read as an int where any nonzero value means true.
 */
public final class BooleanFlagCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new BulkDeleteUmState.DeleteOffline(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        return new BulkDeleteUmState.DeleteOffline[i10];
    }
}
