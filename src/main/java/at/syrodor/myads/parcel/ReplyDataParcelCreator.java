/*
 * Rebuilds a ReplyData from a nested Parcelable DeleteReasonsResultData and creates ReplyData
 * arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DeleteReasonsResultData;

public final class ReplyDataParcelCreator implements Parcelable.Creator<ReplyResult.ReplyData> {
    @Override // android.os.Parcelable.Creator
    public ReplyResult.ReplyData createFromParcel(Parcel source) {
        // ReplyData's class loader lets readParcelable resolve the payload class; the payload must
        // have been written with writeParcelable.
        return new ReplyResult.ReplyData((DeleteReasonsResultData) source.readParcelable(ReplyResult.ReplyData.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public ReplyResult.ReplyData[] newArray(int size) {
        return new ReplyResult.ReplyData[size];
    }
}
