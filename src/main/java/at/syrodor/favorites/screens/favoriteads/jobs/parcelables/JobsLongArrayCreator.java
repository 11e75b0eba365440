package at.syrodor.favorites.screens.favoriteads.jobs.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a job ids result from a long array, which comes back null if a null array was written.
 */
public final class JobsLongArrayCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new JobsResultUmState.JobIdsResult(parcel.createLongArray());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        return new JobsResultUmState.JobIdsResult[i10];
    }
}
