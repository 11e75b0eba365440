/*
 * Restores a ReplyError from the serialized ErrorMessage that is its only parcel content, and
 * makes ReplyError arrays.
 */
package at.syrodor.myads.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ReplyErrorParcelCreator implements Parcelable.Creator<ReplyResult.ReplyError> {
    @Override // android.os.Parcelable.Creator
    public ReplyResult.ReplyError createFromParcel(Parcel source) {
        // One serialized value is consumed; a type other than ErrorMessage throws on the cast.
        return new ReplyResult.ReplyError((ErrorMessage) source.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public ReplyResult.ReplyError[] newArray(int size) {
        return new ReplyResult.ReplyError[size];
    }
}
