/*
 * Flattens an ad-detail map widget into an Android Parcel and rebuilds it through CREATOR, one
 * field at a time in a fixed order. The nullable route and the nullable Int each get a 1/0
 * presence marker first. Strings go in directly, and the context link list is written as a
 * Serializable.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailMapWidget(val routeInfo: RouteInfo?, override val type: String?, val title: String?, override val listIndex: Int?, override val contextLinkList: ContextLinkList, override val separatorType: String?, override val padding: String?) : Parcelable, AdDetailWidget {
     /**
      * The order here must match createFromParcel exactly, because a Parcel holds no field names.
      * flags is not read, and the nested route is written with 0.
      */
     override fun writeToParcel(dest: Parcel, flags: Int) {
        if (routeInfo != null) {
            dest.writeInt(1)
            routeInfo.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(type)
        dest.writeString(title)
        if (listIndex != null) {
            dest.writeInt(1)
            // A null listIndex writes only 0, while listIndex 3 writes 1 and then 3, so the reader
            // checks the marker before it reads a value.
            dest.writeInt(listIndex)
        } else {
            dest.writeInt(0)
        }
        dest.writeSerializable(contextLinkList)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

     override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
         val CREATOR: Parcelable.Creator<AdDetailMapWidget> = object : Parcelable.Creator<AdDetailMapWidget> {
             override fun createFromParcel(`in`: Parcel): AdDetailMapWidget? {
                val routeInfo_val = if (`in`.readInt() != 0) RouteInfo.CREATOR.createFromParcel(`in`) else null
                val type_val = `in`.readString()
                val title_val = `in`.readString()
                val listIndex_val = if (`in`.readInt() != 0) `in`.readInt() else null
                // The cast expects the Serializable that was written for the non-null
                // contextLinkList.
                val contextLinkList_val = `in`.readSerializable() as ContextLinkList
                val separatorType_val = `in`.readString()
                val padding_val = `in`.readString()
                return AdDetailMapWidget(routeInfo_val, type_val, title_val, listIndex_val, contextLinkList_val, separatorType_val, padding_val)
            }

             override fun newArray(size: Int): Array<AdDetailMapWidget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
