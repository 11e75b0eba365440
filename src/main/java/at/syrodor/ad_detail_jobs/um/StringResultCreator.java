/*
 * Rebuilds a JobsAdDetailResult.SimilarJobsResult from a parcel's single string and makes arrays
 * of that type; a null parcel fails at getClass().
 */
package at.syrodor.ad_detail_jobs.um;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new JobsAdDetailResult.SimilarJobsResult(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new JobsAdDetailResult.SimilarJobsResult[size];
    }
}
