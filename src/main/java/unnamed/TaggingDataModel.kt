/*
 * Groups optional tracking payloads, one single object and seven lists, for several analytics
 * targets. It is serializable with kotlinx.serialization and also parcelable for Android. The
 * parcel layout is written by hand: each field starts with a presence int, so a null field writes
 * just 0. A non-null list writes 1, then its size, then each element's parcel data.
 * createFromParcel reads that stream back field by field, so it and writeToParcel must agree on
 * field order and on how each element type is written and created.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization works from the declared properties, while the parcel methods below handle
 * the Android side separately.
 */
@Serializable
data class TaggingDataModel(
    val welredor: WelredorTaggingDataModel?,
    val piano: List<PianoTaggingDataModel>?,
    val pulse: List<PulseTaggingDataModel>?,
    val adjust: List<TrackingEvent>?,
    val braze: List<BrazeTaggingDataModel>?,
    val segment: List<SegmentTaggingDataModel>?,
    val brazeCustomEvents: List<BrazeCustomEventModel>?,
    val brazeUserInterests: List<BrazeUserInterestModel>?
) : Parcelable {

    /**
     * The companion is named CREATOR so that Android can find it as this class's static creator.
     */
    companion object CREATOR : Parcelable.Creator<TaggingDataModel> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TaggingDataModel(
                if (readInt() == 0) null else WelredorTaggingDataModel.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else List(readInt()) { parcelableCreator<PianoTaggingDataModel>().createFromParcel(parcel) },
                if (readInt() == 0) null else List(readInt()) { parcelableCreator<PulseTaggingDataModel>().createFromParcel(parcel) },
                if (readInt() == 0) null else List(readInt()) { parcelableCreator<TrackingEvent>().createFromParcel(parcel) },
                if (readInt() == 0) null else List(readInt()) { BrazeTaggingDataModel.CREATOR.createFromParcel(parcel) },
                if (readInt() == 0) null else List(readInt()) { SegmentTaggingDataModel.CREATOR.createFromParcel(parcel) },
                if (readInt() == 0) null else List(readInt()) { parcelableCreator<BrazeCustomEventModel>().createFromParcel(parcel) },
                if (readInt() == 0) null else List(readInt()) { BrazeUserInterestModel.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TaggingDataModel>(size)
    }

    override fun describeContents() = 0

    /**
     * The order must stay welredor, piano, pulse, adjust, braze, segment, brazeCustomEvents,
     * brazeUserInterests, the same as createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The single object has no count; its own writeToParcel output follows the 1 flag
        // directly.
        welredor.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this, flags)
            }
        }
        piano.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the elements so that the reader's List(readInt())
                // knows how many items to create.
                writeInt(it.size)
                for (value in it) {
                    value.writeToParcel(this, flags)
                }
            }
        }
        pulse.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                for (value in it) {
                    value.writeToParcel(this, flags)
                }
            }
        }
        adjust.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                for (value in it) {
                    value.writeToParcel(this, flags)
                }
            }
        }
        braze.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                for (value in it) {
                    value.writeToParcel(this, flags)
                }
            }
        }
        segment.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                for (value in it) {
                    value.writeToParcel(this, flags)
                }
            }
        }
        brazeCustomEvents.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                for (value in it) {
                    value.writeToParcel(this, flags)
                }
            }
        }
        // This is the final block, paired with the last constructor argument read in
        // createFromParcel.
        brazeUserInterests.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                for (value in it) {
                    value.writeToParcel(this, flags)
                }
            }
        }
    }
}
