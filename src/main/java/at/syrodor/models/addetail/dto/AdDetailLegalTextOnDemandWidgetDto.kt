/*
 * Holds an ad-detail widget's shared AdDetailWidget fields plus a teaser, its label and a full
 * text, as one Parcelable value.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.Parcelize

/**
 * Every field except contextLinkList may be null, including the three text fields.
 */
@Parcelize
data class AdDetailLegalTextOnDemandWidgetDto(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val teaser: String?,
    val teaserLabel: String?,
    val text: String?
) : Parcelable, AdDetailWidget
