/*
 * Holds one trend category and its topics, parcelled as id, title, topic count and then each Topic
 * inline. Inside a TrendCategories parcel this nests. For example, one category with two topics is
 * the count 1, then id, title, 2 and two Topic records.
 */
package at.syrodor.models.trends

import android.os.Parcel
import android.os.Parcelable

data class TrendCategory(val categoryId: Int, val title: String, val topics: ArrayList<Topic>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(title)
        parcel.writeInt(topics.size)
        topics.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrendCategory> {
            override fun createFromParcel(parcel: Parcel): TrendCategory {
                return TrendCategory(
                        parcel.readInt(),
                        parcel.readString()!!,
                        ArrayList<Topic>().apply {
                            repeat(parcel.readInt()) {
                                add(Topic.CREATOR.createFromParcel(parcel))
                            }
                        })
            }

            override fun newArray(size: Int): Array<TrendCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
