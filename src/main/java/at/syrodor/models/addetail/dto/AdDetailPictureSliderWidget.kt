/*
 * Holds a picture slider widget for the ad detail screen, with slider items, tooltips and the
 * shared widget fields, and moves it through Android Parcels. The image list is written as a
 * presence flag, then a count, then each item through its own writeToParcel. createFromParcel
 * reads it back by looping count times through PictureSliderItem.CREATOR. The tooltips go through
 * writeStringList and createStringArrayList, which handle a null list on their own. All other
 * fields follow in a fixed order that both methods must share.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

import java.util.ArrayList

data class AdDetailPictureSliderWidget(
    val advertImageList: List<PictureSliderItem>?,
    val tooltips: List<String>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : Parcelable, AdDetailWidget {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 then 0, so it comes back empty rather
        // than null. Two items write 1, 2, then the first item's data and then the second's.
        if (advertImageList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(advertImageList.size)
            for (e in advertImageList) {
                e.writeToParcel(dest, flags)
            }
        }
        // writeStringList records the list length, or -1 for null, ahead of the strings.
        dest.writeStringList(tooltips)
        dest.writeString(type)
        dest.writeString(title)
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Uses the same flag-then-value scheme for listIndex as the reader expects at the
            // matching position.
            dest.writeInt(listIndex!!)
        }
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AdDetailPictureSliderWidget> {
            override fun createFromParcel(source: Parcel): AdDetailPictureSliderWidget {
                val _advertImageList: ArrayList<PictureSliderItem>?
                val _tempAdvertImageList = source.readInt()
                // A flag of 0 means the list was null, and nothing more is read for it.
                _advertImageList = if (_tempAdvertImageList == 0) {
                    null
                } else {
                    val _tmpAdvertImageListSize = source.readInt()
                    // The capacity is preset to the count that was written.
                    val _tmpAdvertImageList = ArrayList<PictureSliderItem>(_tmpAdvertImageListSize)
                    var _tmpIndex = 0
                    // Reads exactly the written count of items. Each createFromParcel call
                    // consumes one item's data, so the parcel ends up positioned at the tooltips.
                    while (_tmpIndex != _tmpAdvertImageListSize) {
                        _tmpAdvertImageList.add(PictureSliderItem.CREATOR.createFromParcel(source))
                        _tmpIndex++
                    }
                    _tmpAdvertImageList
                }
                // Returns null when the writer recorded a null list, which keeps null and empty
                // tooltips distinct.
                val _tooltips: MutableList<String>? = source.createStringArrayList()
                val _type: String? = source.readString()
                val _title: String? = source.readString()
                val _list_index: Int?
                if (source.readInt() == 0) {
                    _list_index = null
                } else {
                    _list_index = source.readInt()
                }
                val _context_link_list: ContextLinkList
                // Read after title and listIndex, matching where writeToParcel placed it.
                _context_link_list = ContextLinkList.CREATOR.createFromParcel(source)
                val _separator_type: String? = source.readString()
                val _padding: String? = source.readString()
                // Arguments follow constructor order, not the order of the reads.
                return AdDetailPictureSliderWidget(
                    _advertImageList, _tooltips, _type,
                    _title, _list_index, _context_link_list, _separator_type, _padding,
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<AdDetailPictureSliderWidget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
