/*
 * Forwards camera and gallery button taps to a tracker that is looked up lazily, and lets an
 * instance travel in an Android Parcel. Parceling writes only a marker int, and unparceling builds
 * a fresh instance, so the tracker is looked up again rather than carried across.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.tracking.piano.PianoTrackerImpl;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PianoTrackingCoordinator implements PianoTagListener, KoinComponentHost {
    public static final int $stable = 0;
    /** Reads the one marker int that writeToParcel writes. */
    public static final Parcelable.Creator<PianoTrackingCoordinator> CREATOR = new Parcelable.Creator<PianoTrackingCoordinator>() {
        @Override
        public PianoTrackingCoordinator createFromParcel(Parcel source) {
            source.readInt();
            return new PianoTrackingCoordinator();
        }

        @Override
        public PianoTrackingCoordinator[] newArray(int size) {
            return new PianoTrackingCoordinator[size];
        }
    };
    private final Lazy piano;

    public PianoTrackingCoordinator() {
        // SYNCHRONIZED mode resolves the tracker once, even if several threads call getValue
        // first. Nothing is looked up until a tag method needs it.
        Lazy lazyPiano = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider8(this, 6));
        this.piano = lazyPiano;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void tagEditPicture() {
    }

    @Override
    public void tagPianoPage() {
    }

    @Override
    public void tagSelectFromCameraButton() {
        // The resolved value is cast to PianoTrackerImpl before trackClick, so a tracker of
        // another type fails with ClassCastException.
        TrackingHolder2 trackingHolder2 = (TrackingHolder2) this.piano.getValue();
        List PIANO_CAMERA_TAGS = PianoTagValues.CAMERA_TAGS;
        ((PianoTrackerImpl) trackingHolder2).trackClick(PIANO_CAMERA_TAGS);
    }

    @Override
    public void tagSelectFromGalleryButton() {
        // Same path as the camera button, with the gallery tag list.
        TrackingHolder2 trackingHolder2 = (TrackingHolder2) this.piano.getValue();
        List PIANO_GALLERY_TAGS = PianoTagValues.GALLERY_TAGS;
        ((PianoTrackerImpl) trackingHolder2).trackClick(PIANO_GALLERY_TAGS);
    }

    @Override
    public void trackPulsePageEvent() {
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // getClass() throws NullPointerException for a null parcel before anything is written.
        out.getClass();
        // The value 1 carries no field data.
        out.writeInt(1);
    }
}
