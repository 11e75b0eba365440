/*
 * Holds an ad type id, a product id, an edit flag and a string tagging map, and reports
 * image-selection screen events to the Piano and Pulse trackers. As a Parcelable, writeToParcel
 * and CREATOR must keep the same field order. Both trackers are resolved lazily from the Koin
 * container, under synchronization, on first use, so creating or parcelling an instance never
 * resolves them. Page tagging combines fixed page names with a site level and chapters derived
 * from the ad type and two tagging-map keys.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.tracking.pulse.PulseTracker;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;

public final class ImageTrackingData implements PianoTagListener, KoinComponentHost {
    public static final Parcelable.Creator<ImageTrackingData> CREATOR = new Parcelable.Creator<ImageTrackingData>() {
        @Override
        public ImageTrackingData createFromParcel(Parcel parcel) {
            // Reads back what writeToParcel writes: the two ids, the flag, then the map's size and entries.
            int adTypeId = parcel.readInt();
            int productId = parcel.readInt();
            boolean isAzaEdit = parcel.readInt() != 0;
            int size = parcel.readInt();
            // Sized from the count written earlier; the LinkedHashMap keeps the entries in the
            // order they were read.
            Map<String, String> taggingData = new java.util.LinkedHashMap<>(size);
            for (int index = 0; index < size; index++) {
                taggingData.put(parcel.readString(), parcel.readString());
            }
            return new ImageTrackingData(adTypeId, productId, isAzaEdit, taggingData);
        }

        @Override
        public ImageTrackingData[] newArray(int size) {
            return new ImageTrackingData[size];
        }
    };
    private final int adTypeId;
    private final int productId;
    private final boolean isAzaEdit;
    private final Map<String, String> taggingData;
    /**
     * Resolved on the first getValue call, and every later call reuses the same tracker instance.
     */
    private final Lazy pulseDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PulseTracker.class), null, null));
    private final Lazy pianoDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WhPianoImpl.class), null, null));

    public ImageTrackingData(int adTypeId, int productId, boolean isAzaEdit, Map<String, String> taggingData) {
        this.adTypeId = adTypeId;
        this.productId = productId;
        this.isAzaEdit = isAzaEdit;
        this.taggingData = taggingData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Sends a click built from the image properties for this ad type, labelled Edit.
     */
    @Override
    public void tagEditPicture() {
        ((WhPianoImpl)this.pianoDelegate.getValue()).trackClick(TaggingUtils.INSTANCE.getImageProperties(this.adTypeId, "Edit"));
    }

    @Override
    public void tagPianoPage() {
        WhPianoImpl piano = (WhPianoImpl)this.pianoDelegate.getValue();
        Pair<String, String> estateChapter = TaggingUtils.INSTANCE.getEstateChapters(this.adTypeId, this.taggingData.get("CATEGORY_ESTATE"), this.taggingData.get("ESTATE_XML_CODE"));
        String chapter2 = estateChapter.component1();
        String chapter3 = estateChapter.component2();
        ListBuilder builder = (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
        // The edit flag chooses between the edit variant and the plain variant of the camera page
        // name.
        String pageName = this.isAzaEdit ? "AI_E_ImgCamera" : "AI_ImgCamera";
        builder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("page", pageName));
        builder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("page_chapter1", "AI"));
        builder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("site_level2", TaggingUtils.INSTANCE.getSiteLevel(this.adTypeId)));
        // A null chapter is left out of the property list rather than being sent empty.
        if(chapter2 != null) {
            builder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("page_chapter2", chapter2));
        }

        if(chapter3 != null) {
            builder.add(new at.syrodor.models.tracking.piano.WhPianoProperty("page_chapter3", chapter3));
        }

        // The product id is sent as a string, while ad_type_id is sent as a boxed Integer.
        String productIdString = String.valueOf(this.productId);
        productIdString.getClass();
        builder.add(new WhPianoProperty("product_id", productIdString));
        builder.add(new WhPianoProperty("ad_type_id", Integer.valueOf(this.adTypeId)));
        piano.trackPageDisplay(builder.build());
    }

    /**
     * Camera selection sends no event.
     */
    @Override
    public void tagSelectFromCameraButton() {
    }

    @Override
    public void tagSelectFromGalleryButton() {
        ((WhPianoImpl)this.pianoDelegate.getValue()).trackClick(TaggingUtils.INSTANCE.getImageProperties(this.adTypeId, "Gallery"));
    }

    @Override
    public void trackPulsePageEvent() {
        ((PulseTracker)this.pulseDelegate.getValue()).sendAdInputPageViewed();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Throws NullPointerException at once when dest is null.
        dest.getClass();
        dest.writeInt(this.adTypeId);
        dest.writeInt(this.productId);
        // The flag is written as 1 or 0 because createFromParcel reads an int back and compares it
        // with zero.
        dest.writeInt(this.isAzaEdit ? 1 : 0);
        Map<String, String> map = this.taggingData;
        // The entry count comes before the pairs so the reader knows how many key and value
        // strings to read.
        dest.writeInt(map.size());
        for(Map.Entry<String, String> entry: map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
