/*
 * Rebuilds an AccountSecurityEvent.ErrorEvent2 from a Parcel by reading one Serializable and
 * casting it to ErrorMessage; a null parcel throws NullPointerException, and a serializable of
 * another type throws ClassCastException.
 */
package at.syrodor.network_usecasemodels.account_security;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class AccountSecurityErrorCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new AccountSecurityEvent.ErrorEvent2((ErrorMessage) parcel.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AccountSecurityEvent.ErrorEvent2[size];
    }
}
