/*
 * Parcelable navigator value with nullable text, hit count and tagging fields.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyAdsNavigatorValue2(
    val value: String?,
    val hits: Int?,
    val selected: Boolean,
    val searchUrl: String?,
    val taggingId: String?
) : Parcelable {

    /**
     * Overrides the generated text form, printing MyAdsNavigatorValue without the 2.
     */
    override fun toString(): String {
        return "MyAdsNavigatorValue(value=$value, hits=$hits, selected=$selected, searchUrl=$searchUrl, taggingId=$taggingId)"
    }
}
