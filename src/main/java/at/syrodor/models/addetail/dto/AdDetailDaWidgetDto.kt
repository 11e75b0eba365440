/*
 * Holds the data for one ad-detail widget, mostly nullable strings for headlines, link, button
 * text and colours, logo, price and a count pixel, plus optional DSA information. It implements
 * AdDetailWidget through the overriding properties at the end. widgetTypeId defaults to 1 when not
 * given.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdDetailDaWidgetDto(
        val headline1: String?,
        val headline2: String?,
        val link: String?,
        val widgetTypeId: Int = 1,
        val buttonText: String?,
        val logoText: String?,
        val price: String?,
        val logo: String?,
        val logoSvg: String?,
        val countPixel: String?,
        val organisationName: String?,
        val headline2Color: String?,
        val buttonBackgroundColor: String?,
        val buttonTextColor: String?,
        val buttonOutlineColor: String?,
        val dsaInformation: DsaInformationDto?,

        // AdDetailWidget properties
        override val type: String?,
        override val title: String?,
        override val listIndex: Int?,
        override val contextLinkList: ContextLinkList,
        override val separatorType: String?,
        override val padding: String?
) : AdDetailWidget, Parcelable
