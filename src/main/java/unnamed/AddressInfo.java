/*
 * Holds six strings and one int, and writes them to a Parcel in the SafeParcelable layout with
 * field ids 1 to 7. The ids follow the constructor's parameter order, and the int sits at id 6.
 * CREATOR supplies the Parcelable creator used to read the object back.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressInfo extends ZeroContentsParcelable {
    public static final Parcelable.Creator<AddressInfo> CREATOR = new ParcelCreator6(11);
    private final String first;
    private final String fourth;
    private final String fifth;
    private final String seventh;
    private int sixthCode;
    private final String third;
    private final String second;

    /**
     * This constructor leaves sixthCode at its default of 0. setSixthCode can assign it
     * afterwards.
     */
    public AddressInfo(String first, String second, String third, String fourth, String fifth, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    public AddressInfo(String first, String second, String third, String fourth, String fifth, int sixthCode, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixthCode = sixthCode;
        this.seventh = seventh;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position of the header. finishObjectHeader uses that
        // position to fill in the object's total size once every field has been written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.writeString(parcel, 3, this.third, false);
        SafeParcelWriter.writeString(parcel, 4, this.fourth, false);
        SafeParcelWriter.writeString(parcel, 5, this.fifth, false);
        // sixthCode is written as id 6, between fifth (id 5) and seventh (id 7), so the order of
        // ids matches the constructor's argument order.
        SafeParcelWriter.writeInt(parcel, 6, this.sixthCode);
        SafeParcelWriter.writeString(parcel, 7, this.seventh, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * sixthCode is the only field that is not final, and this setter is the only code that changes
     * it after construction.
     */
    public final void setSixthCode(int sixthCode) {
        this.sixthCode = sixthCode;
    }
}
