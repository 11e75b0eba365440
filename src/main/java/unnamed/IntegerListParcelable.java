/*
 * Wraps a list of integers and writes it to a Parcel as field 1 of a safe-parcel object; create
 * builds a one-element list from its first argument.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzhc;

import java.util.ArrayList;
import java.util.List;

public final class IntegerListParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<IntegerListParcelable> CREATOR = new ParcelCreator6(4);
    public final List values;

    public IntegerListParcelable(List list) {
        this.values = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is begun before and finished after the field writes so that it can record the
        // object's size.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIntegerList(parcel, 1, this.values, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }

    /**
     * Only element 0 is read: extra arguments are ignored, and a call with none throws
     * ArrayIndexOutOfBoundsException.
     */
    public static IntegerListParcelable create(zzhc... zzhcArr) {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(Integer.valueOf(zzhcArr[0].zza()));
        return new IntegerListParcelable(arrayList);
    }
}
