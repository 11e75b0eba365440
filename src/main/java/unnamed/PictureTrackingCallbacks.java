/*
 * Parcelable set of tracking hooks for picture actions (accept, crop, delete, rotate), plus two
 * page-level tracking calls.
 */
package unnamed;

import android.os.Parcelable;

public interface PictureTrackingCallbacks extends Parcelable {
    void tagAcceptPictureClick();

    void tagCropPictureClick();

    void tagDeletePictureClick();

    void tagPianoPage();

    void tagRotatePictureClick();

    void trackPulsePageEvent();
}
