/*
 * Writes a nullable list into a Parcel as a single typed-list field; the Parcelable creator comes
 * from MultiTypeParcelableCreator.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.base.zaaa;

import java.util.List;

import javax.annotation.Nullable;

public final class ParcelableValueList extends ZeroContentsParcelable {
    public static final Parcelable.Creator<ParcelableValueList> CREATOR = new MultiTypeParcelableCreator(19);
    @Nullable
    private final List values;

    public ParcelableValueList(@Nullable List values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here must be closed by finishObjectHeader only after every field has
        // been written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        List values = this.values;
        // A null list is replaced by the result of zaaa.zag(), so writeTypedList gets that value
        // instead; the list is stored under field id 1.
        if (values == null) {
            values = zaaa.zag();
        }

        SafeParcelWriter.writeTypedList(parcel, 1, values, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
