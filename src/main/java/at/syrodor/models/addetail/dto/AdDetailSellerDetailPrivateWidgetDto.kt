/*
 * Carries a private seller's widget data: nested, nullable rows of KeyDescriptionValueDto,
 * further-ad count, user-since text and rating modal data, plus AdDetailWidget's shared fields.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdDetailSellerDetailPrivateWidgetDto(
    val items: List<List<KeyDescriptionValueDto>?>?,
    val furtherAdCount: Int?,
    val userSince: String?,
    val ratingInfoModalDTO: RatingInfoModalDto?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget, Parcelable
