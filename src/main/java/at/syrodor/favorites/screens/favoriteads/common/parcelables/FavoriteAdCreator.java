package at.syrodor.favorites.screens.favoriteads.common.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.profile.favorites.entities.FavoriteAdEntity;

/**
 * Rebuilds an ad-updated state from a single favorite ad entity.
 */
public final class FavoriteAdCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Loader comes from the state class so the entity class resolves.
        Parcelable readParcelable = parcel.readParcelable(AdUpdateUmState.AdUpdated.class.getClassLoader());
        return new AdUpdateUmState.AdUpdated((FavoriteAdEntity) readParcelable);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        return new AdUpdateUmState.AdUpdated[i10];
    }
}
