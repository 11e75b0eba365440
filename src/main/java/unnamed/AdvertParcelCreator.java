/*
 * Rebuilds PdfRequestData objects from a Parcel, reading a name, a byte array and an optional
 * image type in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.AdvertImage;

public final class AdvertParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String name = parcel.readString();

        byte[] data = parcel.createByteArray();
        // An int of zero marks a missing type and yields null; any other int is followed by the
        // enum constant's name, read as a string.
        Object imageType = (parcel.readInt() == 0 ? (AdvertImage.ImageType) null : AdvertImage.ImageType.valueOf(parcel.readString()));
        return new PdfRequestData(name, data, (AdvertImage.ImageType) imageType);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PdfRequestData[size];
    }
}
