/*
 * Holds an ad-detail widget's shared AdDetailWidget fields plus an optional list of LinkedAdsDto
 * items, as one Parcelable value.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdDetailLinkedAdsWidgetDto(

    val linkedAds: List<@JvmSuppressWildcards LinkedAdsDto>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?

) : Parcelable, AdDetailWidget
