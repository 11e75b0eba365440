/*
 * Rebuilds a MyAdsResult.Failure, not a bare ErrorMessage, from one serialized ErrorMessage, and
 * makes Failure arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorMessageParcelCreator implements Parcelable.Creator<MyAdsResult.Failure> {
    @Override // android.os.Parcelable.Creator
    public MyAdsResult.Failure createFromParcel(Parcel source) {
        // The cast needs the writer to have stored an ErrorMessage via writeSerializable as the
        // only value.
        return new MyAdsResult.Failure((ErrorMessage) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public MyAdsResult.Failure[] newArray(int size) {
        return new MyAdsResult.Failure[size];
    }
}
