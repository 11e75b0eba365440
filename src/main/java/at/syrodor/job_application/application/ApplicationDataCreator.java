/*
 * Rebuilds an ApplicationState.LoadedData from a Parcel by reading its fields in a fixed order: a
 * flag stored as an int, two count-prefixed lists, an embedded AdvertInformation, then three
 * strings. The read order must match the order the writing side used, because Parcel fields carry
 * no names and one misread shifts every field after it.
 */
package at.syrodor.job_application.application;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ShapeUtilsKt;

public final class ApplicationDataCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        // Shared loop counter; the first loop starts it at zero.
        int requiredIndex = 0;
        // Calling getClass() on a null parcel throws NullPointerException before anything is read.
        parcel.getClass();
        // Any nonzero int reads as true, so only 0 gives false.
        boolean isPartialApply = parcel.readInt() != 0;
        // The count prefix also presizes the list; a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int requiredSize = parcel.readInt();
        ArrayList requiredList = new ArrayList(requiredSize);
        // readParcelableInto adds one element and returns the next index
        while(requiredIndex != requiredSize) {
            requiredIndex = ShapeUtilsKt.readParcelableInto(ApplicationState.LoadedData.class, parcel, requiredList, requiredIndex, 1);
        }
        int optionalsSize = parcel.readInt();
        ArrayList optionalList = new ArrayList(optionalsSize);
        // Resetting the counter is required. Without it the second loop would start at the first
        // list's count; with sizes 3 and 1 it would begin at 3 and never equal 1.
        requiredIndex = 0;
        while(requiredIndex != optionalsSize) {
            requiredIndex = ShapeUtilsKt.readParcelableInto(ApplicationState.LoadedData.class, parcel, optionalList, requiredIndex, 1);
        }
        // Read inline with no presence marker, so the writer must always write this object.
        ApplicationState.AdvertInformation advertInformation = ApplicationState.AdvertInformation.CREATOR.createFromParcel(parcel);
        // readString returns null when a null string was written, so these three values may be
        // null.
        String advertId = parcel.readString();
        String adTitle = parcel.readString();
        String submitUrl = parcel.readString();
        // the last field is left to its default value (default-argument mask 0x80)
        return new ApplicationState.LoadedData(isPartialApply, requiredList, optionalList, advertInformation, advertId, adTitle, submitUrl, null, 0x80, null);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new ApplicationState.LoadedData[size];
    }
}
