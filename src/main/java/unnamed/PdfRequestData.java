/*
 * Parcelable holder for a request URL, the PDF bytes and an optional image type. writeToParcel
 * writes the URL, then the bytes, then a 0 or 1 presence flag followed by the type's name. The
 * CREATOR must read in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.AdvertImage;

public final class PdfRequestData implements Parcelable {
    public static final Parcelable.Creator<PdfRequestData> CREATOR = new AdvertParcelCreator();
    private final AdvertImage.ImageType imageType;
    private final byte[] pdfByteArray;
    private final String requestUrl;

    public PdfRequestData(String requestUrl, byte[] pdfByteArray, AdvertImage.ImageType imageType2) {
        // A null byte array throws NullPointerException here, so the stored bytes are never null.
        pdfByteArray.getClass();
        this.requestUrl = requestUrl;
        this.pdfByteArray = pdfByteArray;
        this.imageType = imageType2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final AdvertImage.ImageType getImageType() {
        return this.imageType;
    }

    public final byte[] getPdfByteArray() {
        return this.pdfByteArray;
    }

    public final String getRequestUrl() {
        return this.requestUrl;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(this.requestUrl);
        parcel.writeByteArray(this.pdfByteArray);
        // The flag lets a null type round-trip, and the enum is written by name rather than by
        // ordinal.
        if (this.imageType == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.imageType.name());
    }
}
