/*
 * Rebuilds an edited-alert result from a parcel by reading the single UserAlertEntity it wraps,
 * and gives typed arrays of that result.
 */
package at.syrodor.useralerts.model;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.profile.useralert.entities.UserAlertEntity;

public final class DetailLoadedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The result class's loader is used to find the entity's class while reading.
        return new UserAlertEditResult.EditedAlert((UserAlertEntity) parcel.readParcelable(UserAlertEditResult.EditedAlert.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAlertEditResult.EditedAlert[size];
    }
}
