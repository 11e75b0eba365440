/*
 * Recreates ImmoAzaModifier objects from a Parcel and allocates typed arrays of them, as the
 * Parcelable contract requires.
 */
package at.syrodor.aza.immoaza;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.aza.AzaData;
import at.syrodor.models.aza.immo.markup.MarkupWrapper;

public final class ImmoAzaModifierCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // AzaData is read before MarkupWrapper, so the writer must serialize them in that same
        // order or the casts fail.
        return new ImmoAzaModifier((AzaData) parcel.readSerializable(), (MarkupWrapper) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImmoAzaModifier[i];
    }
}
