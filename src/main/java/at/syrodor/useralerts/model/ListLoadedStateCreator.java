/*
 * Rebuilds a loaded alert list from a parcel by reading the wrapped UserAlertsEntity with the
 * result class's loader, and gives typed arrays of that result.
 */
package at.syrodor.useralerts.model;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.profile.useralert.entities.UserAlertsEntity;

public final class ListLoadedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UserAlertListResult.Loaded((UserAlertsEntity) parcel.readParcelable(UserAlertListResult.Loaded.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAlertListResult.Loaded[size];
    }
}
