/*
 * Recreates a success alert result from a parcel that holds one parcelable delete result, and
 * makes typed arrays of that result.
 */
package at.syrodor.network_usecasemodels.useralert;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.network_usecases.useralert.UserAlertDeleteResult;

public final class ParcelableAlertCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The success class's loader is passed so the nested parcelable's class can be found when
        // it is read.
        return new UserAlertResult.Success((UserAlertDeleteResult) parcel.readParcelable(UserAlertResult.Success.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAlertResult.Success[size];
    }
}
