/*
 * Builds the intent that opens CameraActivity with a CameraModel extra, and starts it for a
 * result. Both methods take a defaultsMask whose bits replace chosen arguments with null before
 * use.
 */
package at.syrodor.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import unnamed.CameraTooltipManager;
import unnamed.ImageEditTaggingData;
import unnamed.PianoTagListener;
import unnamed.PictureTrackingCallbacks;

public final class CameraIntents {
    public static Intent createIntent(final Context context, ArrayList pictures, final PianoTagListener pianoTagListener,
            final PictureTrackingCallbacks pictureTrackingCallbacks, final boolean highResBackImage, final boolean forSingleUpload,
            final CameraTooltipManager cameraSource, final Integer n, final int defaultsMask) {
        // Bit 0x40 nulls cameraSource and bit 0x80 nulls n; the other arguments are always passed
        // through.
        CameraTooltipManager cameraSource1 = (defaultsMask & 0x40) != 0 ? null : cameraSource;
        Integer num1 = (defaultsMask & 0x80) != 0 ? null : n;
        final Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("EXTRA_CAMERA_MODEL", new CameraActivity.CameraModel(pictures, pianoTagListener, pictureTrackingCallbacks,
                highResBackImage, forSingleUpload, cameraSource1, num1));
        return intent;
    }

    public static void startCameraForResult(final Activity activity, final ArrayList pictures,
            final PianoTagListener pianoTagListener, final ImageEditTaggingData taggingData, final boolean highResBackImage,
            final boolean forSingleUpload, final int requestCode, final CameraTooltipManager cameraSource, final int defaultsMask) {
        // Here bit 2 nulls pictures and bit 0x80 nulls cameraSource, a different bit layout from
        // createIntent.
        ArrayList pictures1 = (defaultsMask & 2) != 0 ? null : pictures;
        CameraTooltipManager cameraSource1 = (defaultsMask & 0x80) != 0 ? null : cameraSource;
        activity.getClass();
        // The mask 128 always nulls the Integer in createIntent while leaving cameraSource as
        // filtered above; taggingData fills the tracking-callbacks slot.
        activity.startActivityForResult(createIntent(activity, pictures1, pianoTagListener, taggingData, highResBackImage,
                forSingleUpload, cameraSource1, null, 128), requestCode);
    }
}
