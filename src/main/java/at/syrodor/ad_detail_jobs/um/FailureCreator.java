/*
 * Rebuilds an UnfollowAction.Error from a parcel holding one serialized ErrorMessage and makes
 * typed arrays of it; a null parcel throws NullPointerException at getClass().
 */
package at.syrodor.ad_detail_jobs.um;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class FailureCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new UnfollowAction.Error((ErrorMessage) parcel.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new UnfollowAction.Error[size];
    }
}
