package at.syrodor.favorites.screens.favoriteads.jobs.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates jobs flag results, with the flag read as an int where any nonzero value means true.
 */
public final class JobsBooleanStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new JobsResultUmState.JobsFlagResult(parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        return new JobsResultUmState.JobsFlagResult[i10];
    }
}
