/*
 * Holds a picture slider widget, with its image items and tooltips, and copies it into and out of
 * an Android Parcel. writeToParcel writes a marker, a count and then each PictureSliderItem,
 * followed by the tooltips, the shared widget fields and a marked listIndex.
 * PictureSliderWidgetCreator rebuilds the image list from the marker and count, then reads the
 * remaining fields in the same order. The writer and the reader must keep matching layouts.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailPictureSliderWidget(val advertImageList: List<PictureSliderItem>?,
                                       val tooltips: List<String>?,
                                       override val type: String?,
                                       val title: String?,
                                       override val listIndex: Int?,
                                       override val contextLinkList: ContextLinkList,
                                       override val separatorType: String?,
                                       override val padding: String?) : AdDetailWidget, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For two images this writes 1, 2, item, item, and for a null list it writes only 0.
        if (advertImageList != null){
            parcel.writeInt(1)
            parcel.writeInt(advertImageList.size)
            advertImageList.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        // writeStringList encodes a null list itself, and createStringArrayList reads it back, so
        // this field needs no separate marker.
        parcel.writeStringList(tooltips)
        parcel.writeString(type)
        parcel.writeString(title)
        if (listIndex != null){
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    class PictureSliderWidgetCreator: Parcelable.Creator<AdDetailPictureSliderWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailPictureSliderWidget {
            // The marker decides between null and a list, and the count that follows says how many
            // items PictureSliderItem.CREATOR reads in turn.
            val advertImageList: ArrayList<PictureSliderItem>? = if (parcel.readInt() != 0){
                ArrayList<PictureSliderItem>().apply {
                    var listSize = parcel.readInt()
                    // Counting down to zero means a count of 0 gives an empty list rather than
                    // null.
                    while(listSize != 0){
                        this.add(PictureSliderItem.CREATOR.createFromParcel(parcel))
                        listSize--
                    }
                }
            } else { null }
            // The tooltips are read straight after the images, then the remaining fields in write
            // order.
            return AdDetailPictureSliderWidget(advertImageList, parcel.createStringArrayList(), parcel.readString(), parcel.readString(), if (parcel.readInt() != 0){parcel.readInt()} else {null}, parcel.readSerializable() as ContextLinkList, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdDetailPictureSliderWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailPictureSliderWidget> = PictureSliderWidgetCreator()
    }
}
