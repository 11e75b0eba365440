/*
 * A search list row holding a tagline and its suggestion models, parceled as the tagline, a count,
 * then each model's own record back to back.
 */
package at.syrodor.models.search.entities

import android.os.Parcel
import android.os.Parcelable

class FilterSuggestionsBubble(val tagline: String, val filterSuggestionBubbleModels: List<FilterSuggestionBubbleModel>) : SearchListItem() {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FilterSuggestionsBubble> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tagline)
        dest.writeInt(filterSuggestionBubbleModels.size)
        // No type marker precedes a model, so reading relies on FilterSuggestionBubbleModel's
        // layout staying fixed; e.g. two models give tagline, 2, label, pair count, pairs, label,
        // pair count, pairs.
        filterSuggestionBubbleModels.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<FilterSuggestionsBubble> {
        override fun createFromParcel(parcel: Parcel): FilterSuggestionsBubble {
            val tagline = parcel.readString()
            val size = parcel.readInt()
            val suggestions = ArrayList<FilterSuggestionBubbleModel>(size)
            repeat(size) { suggestions += FilterSuggestionBubbleModel.CREATOR.createFromParcel(parcel) }
            return FilterSuggestionsBubble(tagline!!, suggestions)
        }

        override fun newArray(size: Int) = arrayOfNulls<FilterSuggestionsBubble?>(size)
    }
}
