/*
 * Parcelable contract for a list of reasons, with header and footer texts, button texts, an
 * optional banner and per-ad tagging data.
 */
package at.syrodor.models.profile.myads

import android.os.Parcelable
import at.syrodor.models.tagging.TaggingDataForAdId

abstract class ReasonListDto: Parcelable {
    abstract val header: String?
    abstract val footer: String?
    abstract val actionHeader: String?
    abstract val acceptButtonText: String?
    abstract val banner: ReasonBannerDto?
    abstract val reasons: List<ReasonDto>?
    abstract val taggingDataForAds: List<TaggingDataForAdId>?
}
