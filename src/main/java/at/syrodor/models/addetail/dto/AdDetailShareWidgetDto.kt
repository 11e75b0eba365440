/*
 * Carries a share widget's data as a Parcelable: only shareTitle of its own, plus the fields of
 * AdDetailWidget.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.Parcelize

/**
 * Every field here is nullable except contextLinkList, so readers must handle a missing shareTitle
 * or title.
 */
@Parcelize
data class AdDetailShareWidgetDto(
    val shareTitle: String?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget, Parcelable
