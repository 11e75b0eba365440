package at.syrodor.favorites.screens.favoriteads.jobs.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates jobs offline states, with the flag read as an int where any nonzero value means true.
 */
public final class JobsBooleanFlagCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new JobsFoldersUmState.OfflineState(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        return new JobsFoldersUmState.OfflineState[i10];
    }
}
