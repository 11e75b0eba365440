/*
 * Holds one ad-detail widget that has only the shared AdDetailWidget fields and no data of its
 * own, so it can be passed through Android Parcels.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdDetailLastViewedAdsWidgetDto(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : Parcelable, AdDetailWidget
