/*
 * Wraps the list of trend categories and lets callers look up a topic's header image by topic id.
 * It parcels itself as a category count followed by each TrendCategory written inline, and CREATOR
 * reads back the same layout.
 */
package at.syrodor.models.trends

import android.os.Parcel
import android.os.Parcelable

data class TrendCategories(val categories: ArrayList<TrendCategory>) : Parcelable {
    /**
     * Walks the categories and their topics lazily, in order, and stops at the first topicId
     * match. A null id or no match returns null. If ids repeat, the earliest category wins.
     */
    fun getImageUrlFromTopicId(topicId: Int?): String? {
        if (topicId == null) return null

        return categories.asSequence().flatMap { it.topics.asSequence() }.find { it.topicId == topicId }?.headerImageUrl
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrendCategories> {
            override fun createFromParcel(parcel: Parcel): TrendCategories {
                return TrendCategories(ArrayList<TrendCategory>().apply {
                    repeat(parcel.readInt()) {
                        add(TrendCategory.CREATOR.createFromParcel(parcel))
                    }
                })
            }

            override fun newArray(size: Int): Array<TrendCategories?> {
                return arrayOfNulls(size)
            }
        }
    }
}
