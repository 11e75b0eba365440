/*
 * Carries a string key, an optional binder and two boolean flags in a Parcel using the
 * SafeParcelable field format, with CREATOR built from ParcelCreator6 and selector 9.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

public final class SafeParcelableBinder extends ZeroContentsParcelable {
    public static final Parcelable.Creator<SafeParcelableBinder> CREATOR = new ParcelCreator6(9);
    private final boolean enabled;
    private final boolean required;
    private final String key;
    @Nullable
    private final IBinder binder;
    /**
     * Kept only on this object; writeToParcel sends it through the binder field, not separately.
     */
    @Nullable
    private CertificateDataStub callback;

    public SafeParcelableBinder(String str, @Nullable IBinder iBinder, boolean z, boolean z2) {
        this.key = str;
        this.binder = iBinder;
        this.enabled = z;
        this.required = z2;
    }

    public SafeParcelableBinder(String str, @Nullable CertificateDataStub certificateDataStub, boolean z, boolean z2) {
        this.key = str;
        this.callback = certificateDataStub;
        // The stub itself serves as the binder, so a null stub gives a null binder.
        this.binder = certificateDataStub == null ? null : certificateDataStub;
        this.enabled = z;
        this.required = z2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String str = this.key;
        // Fields 1 to 4 must sit between beginObjectHeader and finishObjectHeader, which records
        // the object's length; with writeNull false a null key or binder is left out rather than
        // written as null.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, str, false);
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 4, this.required);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
