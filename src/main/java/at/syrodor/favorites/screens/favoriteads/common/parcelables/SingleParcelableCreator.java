package at.syrodor.favorites.screens.favoriteads.common.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BulkChangeRequestResult;

/**
 * Rebuilds a bulk-delete success state from the one bulk change result it holds.
 */
public final class SingleParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Loader comes from the state class so the result class can be found on unparceling.
        Parcelable readParcelable = parcel.readParcelable(BulkDeleteUmState.BulkDeleteSuccess.class.getClassLoader());
        return new BulkDeleteUmState.BulkDeleteSuccess((BulkChangeRequestResult) readParcelable);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        return new BulkDeleteUmState.BulkDeleteSuccess[i10];
    }
}
