/*
 * Parcelable holder for an image-edit screen's tracking context: an ad type id, a product id, an
 * edit flag and a string map. It turns the picture-edit callbacks into tracker calls. Both
 * trackers are resolved lazily from Koin on first use and are not written to the parcel.
 * writeToParcel and CREATOR must keep the same field order: two ints, the flag as an int, the map
 * size, then key and value strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.tracking.pulse.PulseTracker;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;

public final class ImageEditTaggingData implements PictureTrackingCallbacks, KoinComponentHost {
    /**
     * The factory Android calls to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<ImageEditTaggingData> CREATOR = new Parcelable.Creator<ImageEditTaggingData>() {
        @Override
        public ImageEditTaggingData createFromParcel(Parcel parcel) {
            // Reads back what writeToParcel writes: the two ids, the flag, then the map's size and entries.
            int adTypeId = parcel.readInt();
            int productId = parcel.readInt();
            boolean isAzaEdit = parcel.readInt() != 0;
            int size = parcel.readInt();
            // A LinkedHashMap keeps the entries in the order they were read, which is the
            // iteration order of the map that was written.
            Map<String, String> taggingData = new java.util.LinkedHashMap<>(size);
            for (int index = 0; index < size; index++) {
                // Key before value matches writeToParcel. A null string written for either one
                // comes back as null.
                taggingData.put(parcel.readString(), parcel.readString());
            }
            return new ImageEditTaggingData(adTypeId, productId, isAzaEdit, taggingData);
        }

        @Override
        public ImageEditTaggingData[] newArray(int size) {
            return new ImageEditTaggingData[size];
        }
    };
    private final int adTypeId;
    private final int productId;
    private final boolean isAzaEdit;
    private final Map<String, String> taggingData;
    /**
     * SYNCHRONIZED lazy resolves the tracker from Koin once, on the first getValue, even with
     * concurrent callers; later calls reuse the same object.
     */
    private final Lazy pulse$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PulseTracker.class), null, null));
    private final Lazy piano$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WhPianoImpl.class), null, null));

    public ImageEditTaggingData(int adTypeId, int productId, boolean isAzaEdit, Map<String, String> map) {
        this.adTypeId = adTypeId;
        this.productId = productId;
        this.isAzaEdit = isAzaEdit;
        this.taggingData = map;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Accepting a picture sends no tracking event.
     */
    @Override // unnamed.PictureTrackingCallbacks
    public void tagAcceptPictureClick() {
    }

    @Override // unnamed.PictureTrackingCallbacks
    public void tagCropPictureClick() {
        WhPianoImpl piano = (WhPianoImpl) this.piano$delegate.getValue();
        List shippingPianoProperties = TaggingUtils.INSTANCE.getShippingPianoProperties();
        // The click is described by the ad type id plus the action label "Crop" and is sent with
        // trackClick.
        List imageProperties = TaggingUtils.INSTANCE.getImageProperties(this.adTypeId, "Crop");
        piano.trackClick(imageProperties);
    }

    @Override // unnamed.PictureTrackingCallbacks
    public void tagDeletePictureClick() {
        WhPianoImpl piano = (WhPianoImpl) this.piano$delegate.getValue();
        List shippingPianoProperties = TaggingUtils.INSTANCE.getShippingPianoProperties();
        // Same click path as crop, with the action label "Delete".
        List imageProperties = TaggingUtils.INSTANCE.getImageProperties(this.adTypeId, "Delete");
        piano.trackClick(imageProperties);
    }

    @Override // unnamed.PictureTrackingCallbacks
    public void tagPianoPage() {
        WhPianoImpl piano = (WhPianoImpl) this.piano$delegate.getValue();
        List shippingPianoProperties = TaggingUtils.INSTANCE.getShippingPianoProperties();
        int i = this.adTypeId;
        int productId = this.productId;
        boolean isAzaEdit = this.isAzaEdit;
        // The chapter pair comes from the ad type id and the CATEGORY_ESTATE and ESTATE_XML_CODE
        // map entries. Map.get gives null for a missing key, and that null is passed on as is.
        Pair estateChapters = TaggingUtils.INSTANCE.getEstateChapters(i, this.taggingData.get("CATEGORY_ESTATE"), this.taggingData.get("ESTATE_XML_CODE"));
        String pageChapter2 = (String) estateChapters.component1();
        String pageChapter3 = (String) estateChapters.component2();
        ListBuilder builder = (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
        String pageName = "AI_ImgEdit";
        // Example: the page name is "AI_ImgEdit" normally and becomes "AI_E_AI_ImgEdit" when
        // isAzaEdit is set.
        if (isAzaEdit) {
            pageName = "AI_E_" + pageName;
        }
        builder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("page", pageName));
        builder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("page_chapter1", "AI"));
        builder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("site_level2", TaggingUtils.INSTANCE.getSiteLevel(i)));
        // Chapters 2 and 3 are added only when non-null, so the property list holds between 5 and
        // 7 entries.
        if (pageChapter2 != null) {
            builder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("page_chapter2", pageChapter2));
        }
        if (pageChapter3 != null) {
            builder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("page_chapter3", pageChapter3));
        }
        String valueOf = String.valueOf(productId);
        // product_id is sent as a String, while ad_type_id is passed as an Integer, so the two ids
        // reach the tracker with different value types.
        builder.add(new WhPianoProperty("product_id", valueOf));
        builder.add(new WhPianoProperty("ad_type_id", Integer.valueOf(i)));
        List build = builder.build();
        piano.trackPageDisplay(build);
    }

    @Override // unnamed.PictureTrackingCallbacks
    public void tagRotatePictureClick() {
        WhPianoImpl piano = (WhPianoImpl) this.piano$delegate.getValue();
        List shippingPianoProperties = TaggingUtils.INSTANCE.getShippingPianoProperties();
        // The rotate callback reports the action label "Flip".
        List imageProperties = TaggingUtils.INSTANCE.getImageProperties(this.adTypeId, "Flip");
        piano.trackClick(imageProperties);
    }

    /**
     * The page view goes through the lazily resolved PulseTracker, a different tracker from the
     * one the click and page-display callbacks use.
     */
    @Override // unnamed.PictureTrackingCallbacks
    public void trackPulsePageEvent() {
        ((PulseTracker) this.pulse$delegate.getValue()).sendAdInputPageViewed();
    }

    /**
     * Writes the fields in the order CREATOR reads them; the flag is written as 1 or 0, and the
     * flags argument i is not used.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.adTypeId);
        parcel.writeInt(this.productId);
        parcel.writeInt(this.isAzaEdit ? 1 : 0);
        Map<String, String> taggingData = this.taggingData;
        // The count goes first, so createFromParcel knows how many key and value pairs follow.
        parcel.writeInt(taggingData.size());
        for (Map.Entry<String, String> entry : taggingData.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
