/*
 * Rebuilds a CameraActivity.CameraModel from a Parcel by reading, in fixed order, an optional
 * picture list, two parcelable listeners, two flags, a camera source and an optional Integer.
 * Parcel reads are positional, so this order must match the one used when the model is written.
 */
package at.syrodor.camera;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.aza.Picture;

import java.util.ArrayList;

import unnamed.CameraTooltipManager;
import unnamed.PianoTagListener;
import unnamed.PictureTrackingCallbacks;
import unnamed.StringBuilderFactory;

public final class CameraModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        parcel.getClass();
        final ArrayList<Picture> arrayList;
        int hasPictures = parcel.readInt();
        final CameraTooltipManager cameraSource;
        Integer value = null;
        // A zero marker means a null list; otherwise a count follows and that many items are read.
        if (hasPictures == 0) {
            arrayList = null;
        } else {
            final int pictureCount = parcel.readInt();
            arrayList = new ArrayList<Picture>(pictureCount);
            int i = 0;
            // The helper returns the next index, which ends the loop when it reaches pictureCount;
            // a count of zero reads nothing.
            while (i != pictureCount) {
                i = StringBuilderFactory.readParcelableInto(parcel, arrayList, i, 1);
            }
        }
        ClassLoader classLoader = CameraActivity.CameraModel.class.getClassLoader();
        final Parcelable parcelable = parcel.readParcelable((ClassLoader) classLoader);
        final PianoTagListener pianoTagListener = (PianoTagListener)parcelable;
        classLoader = CameraActivity.CameraModel.class.getClassLoader();
        final Parcelable parcelable2 = parcel.readParcelable((ClassLoader) classLoader);
        final PictureTrackingCallbacks pictureTrackingCallbacks = (PictureTrackingCallbacks)parcelable2;
        // Flags are stored as ints, and any nonzero value means true.
        boolean highResBackImage = parcel.readInt() != 0;
        boolean forSingleUpload = parcel.readInt() != 0;
        cameraSource = (CameraTooltipManager) parcel.readParcelable((ClassLoader) CameraActivity.CameraModel.class.getClassLoader());
        // A presence int comes before the Integer, so a zero leaves it null.
        if (parcel.readInt() != 0) {
            value = parcel.readInt();
        }
        return new CameraActivity.CameraModel(arrayList, pianoTagListener, pictureTrackingCallbacks, highResBackImage, forSingleUpload, cameraSource, value);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new CameraActivity.CameraModel[n];
    }
}
