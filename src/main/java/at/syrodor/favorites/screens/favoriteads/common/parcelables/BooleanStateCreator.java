package at.syrodor.favorites.screens.favoriteads.common.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates folders-offline states, with the boolean flag stored as an int where any nonzero value
 * means true.
 */
public final class BooleanStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new FoldersUmState.FoldersOffline(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        return new FoldersUmState.FoldersOffline[i10];
    }
}
