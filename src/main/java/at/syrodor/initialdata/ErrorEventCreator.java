/*
 * Rebuilds an error event from a parcel by reading back its serialized error message, and
 * allocates typed arrays of such events for the parcel framework.
 */
package at.syrodor.initialdata;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new InitialDataEvent.ErrorEvent2((ErrorMessage)parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int i) {
        return new InitialDataEvent.ErrorEvent2[i];
    }
}
