package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper;
import at.syrodor.models.addetail.viewmodel.PictureSlider;

public final class PictureSliderState implements Parcelable {
    /**
     * The creator must read fields in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PictureSliderState> CREATOR = new Parcelable.Creator<PictureSliderState>() {
        @Override
        public PictureSliderState createFromParcel(Parcel parcel) {
            return new PictureSliderState(parcel.readInt(), (PictureSlider) parcel.readSerializable(), (AdDetailWidgetsWrapper) parcel.readParcelable(PictureSliderState.class.getClassLoader()));
        }

        @Override
        public PictureSliderState[] newArray(int size) {
            return new PictureSliderState[size];
        }
    };
    private final AdDetailWidgetsWrapper adDetail;
    private final PictureSlider pictureSlider;
    private final int startIndex;

    public PictureSliderState(int startIndex, PictureSlider pictureSlider, AdDetailWidgetsWrapper adDetail) {
        pictureSlider.getClass();
        adDetail.getClass();
        this.startIndex = startIndex;
        this.pictureSlider = pictureSlider;
        this.adDetail = adDetail;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final AdDetailWidgetsWrapper getAdDetail() {
        return this.adDetail;
    }

    public final PictureSlider getPictureSlider() {
        return this.pictureSlider;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws on a null parcel before anything is written.
        parcel.getClass();
        // Order is fixed: start index, then the serializable slider, then the parcelable ad
        // detail.
        parcel.writeInt(this.startIndex);
        parcel.writeSerializable(this.pictureSlider);
        parcel.writeParcelable(this.adDetail, flags);
    }
}
