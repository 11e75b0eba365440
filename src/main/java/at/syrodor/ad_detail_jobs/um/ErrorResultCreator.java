/*
 * Rebuilds a JobsAdDetailResult.ErrorResult from a parcel by reading one serialized ErrorMessage
 * and makes arrays of that type; a null parcel throws NullPointerException at getClass().
 */
package at.syrodor.ad_detail_jobs.um;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new JobsAdDetailResult.ErrorResult((ErrorMessage) parcel.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new JobsAdDetailResult.ErrorResult[size];
    }
}
