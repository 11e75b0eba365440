/*
 * Rebuilds MapsScreenModifier instances from a Parcel by reading back the single wrapped
 * MapScreenModel.
 */
package at.syrodor.map;

import android.os.Parcel;
import android.os.Parcelable;

public final class MapsScreenModifierCreator implements Parcelable.Creator<MapsScreenModifier> {
    @Override // android.os.Parcelable.Creator
    public final MapsScreenModifier createFromParcel(Parcel source) {
        // MapsScreenModifier's class loader lets the nested MapScreenModel be found. A null read
        // is passed straight to the constructor.
        return new MapsScreenModifier((MapScreenModel) source.readParcelable(MapsScreenModifier.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final MapsScreenModifier[] newArray(int size) {
        // The array is returned empty, with all slots null, as the Creator contract expects.
        return new MapsScreenModifier[size];
    }
}
