/*
 * Recreates FavoriteAction.FavoriteUrlsAction from a count-prefixed list of FavoriteUrl values
 * followed by one string.
 */
package at.syrodor.network_usecasemodels.favorites;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.favorite.FavoriteUrl;

import java.util.ArrayList;

import unnamed.ShapeUtilsKt;

public final class FavoriteUrlListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        int size = parcel.readInt();
        ArrayList<FavoriteUrl> arrayList = new ArrayList<>(size);
        // The loop stops only when the index returned by readParcelableInto equals size; with a
        // size of 0 no element is read and the trailing string comes next. A negative size already
        // fails in the ArrayList constructor.
        for (int i = 0; i != size; i = ShapeUtilsKt.readParcelableInto(FavoriteAction.FavoriteUrlsAction.class, parcel, arrayList, i, 1)) {
        }
        return new FavoriteAction.FavoriteUrlsAction(arrayList, parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FavoriteAction.FavoriteUrlsAction[size];
    }
}
