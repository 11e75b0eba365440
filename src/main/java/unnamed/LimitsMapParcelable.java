package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class LimitsMapParcelable extends ZeroContentsParcelable {
    public static final Parcelable.Creator<LimitsMapParcelable> CREATOR = new ParcelCreator6(2);
    private final SparseArray limits;

    public LimitsMapParcelable(SparseArray sparseArray) {
        // Clones the incoming array and treats null as an empty map, so later changes by the
        // caller do not reach this object.
        this.limits = sparseArray != null ? sparseArray.clone() : new SparseArray<>(0);
    }

    /**
     * Returns a copy, so callers cannot change the stored limits.
     */
    public SparseArray<SearchResultItemCreator> getLimitsMap() {
        return this.limits.clone();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Writes a size followed by key and value pairs; a null value is written as int 0 in place
        // of a nested parcelable, and a null map is left out.
        SafeParcelWriter.writeTypedSparseArray(parcel, 1, getLimitsMap(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * An unknown key falls back to the entry at key 0. It is null if that entry is missing too.
     */
    public final SearchResultItemCreator getLimit(int i) {
        return (SearchResultItemCreator) this.limits.get(i, (SearchResultItemCreator) this.limits.get(0));
    }
}
