package at.syrodor.map;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdDetailLink;

public final class MapsScreenModifierCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        // Reads with MapsScreenModifier's class loader so the nested parcelable type can be
        // resolved.
        return new MapsScreenModifier((AdDetailLink) source.readParcelable(MapsScreenModifier.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a typed array, as required by the Parcelable contract.
        return new MapsScreenModifier[size];
    }
}
