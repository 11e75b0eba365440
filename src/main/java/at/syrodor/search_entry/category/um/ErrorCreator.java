/*
 * Rebuilds SearchEntryCategoryEvent.ErrorEvent2 from a parcel holding one serialized ErrorMessage.
 */
package at.syrodor.search_entry.category.um;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

import java.io.Serializable;

public final class ErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        Serializable serializable = parcel.readSerializable();
        // The cast throws ClassCastException if the parcel held any other serializable type; a
        // null value passes through the cast unchanged.
        return new SearchEntryCategoryEvent.ErrorEvent2((ErrorMessage) serializable);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SearchEntryCategoryEvent.ErrorEvent2[i];
    }
}
