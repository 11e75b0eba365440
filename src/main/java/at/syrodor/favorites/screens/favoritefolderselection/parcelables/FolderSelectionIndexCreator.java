package at.syrodor.favorites.screens.favoritefolderselection.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a count result from a single int.
 */
public final class FolderSelectionIndexCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new FolderSelectionUmState.CountResult(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        return new FolderSelectionUmState.CountResult[i10];
    }
}
