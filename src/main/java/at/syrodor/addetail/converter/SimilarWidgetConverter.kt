/*
 * Builds the similar ads widget and turns a search result into similar ad items and tracking data.
 * convertSimilarWidget is the DTOWidgetConverter branch for similar ads. The top-level functions
 * read an AdvertSummaryList, and createTrackingData pairs the extracted ads with two click values
 * taken from the tagging data.
 */
package at.syrodor.addetail.converter

import at.syrodor.addetail.dto.AdDetailSimilarAdsWidget
import at.syrodor.addetail.viewmodel.SimilarAd
import at.syrodor.addetail.viewmodel.SimilarAdsModel
import at.syrodor.addetail.widget.SimilarAdsWidget
import at.syrodor.addetail.widget.Widget
import at.syrodor.convenience.PriceFormatter
import at.syrodor.search.model.AdvertSummaryList
import at.syrodor.tracking.TaggingData

import base.app.addetail.tracking.SimilarAdsTrackingData
import base.app.addetail.callback.WidgetCallBackFactory
import base.app.adtype.AdTypeHelperSource

/**
 * Returns null when the DTO has no list index. Otherwise it builds a widget with an empty
 * SimilarAdsModel at that index, applies the DTO style and attaches a fresh callback from the
 * factory.
 */
fun DTOWidgetConverter.convertSimilarWidget(
    widget: AdDetailSimilarAdsWidget,
    widgetCallBackFactory: WidgetCallBackFactory
): Widget? =
    widget.listIndex?.let {
        SimilarAdsWidget(
            SimilarAdsModel(),
            it.toInt()
        ).apply {
            applyWidgetStyle(this, widget)
            setListener(widgetCallBackFactory.createCallback())
        }
    }

/**
 * Returns the first nine similar ads that have both an image and a detail link.
 */
fun extractSimilarAdsFromSearchResult(recommendations: AdvertSummaryList?): ArrayList<SimilarAd> =
    ArrayList<SimilarAd>().apply {
        // Only the first nine summaries are examined, and the filter runs after that cut. If two
        // of those nine lack an image, seven items are returned even when later summaries qualify.
        // A null result gives an empty list.
        recommendations?.advertSummary?.take(9)?.forEach {
            val imageUrl = it.advertImageList?.advertImage?.firstOrNull()?.referenceImageUrl
            val detailLink = it.adDetailLink
            if(imageUrl!=null && detailLink != null){
                val title = it.description ?: ""
                // A missing PRICE_FOR_DISPLAY attribute gives an empty price; otherwise the price
                // is formatted as euros for the ad's vertical.
                val price = it.getFromAttributesOrDefault("PRICE_FOR_DISPLAY", null).let { price ->
                    if (price != null) PriceFormatter.formatEuroPrice(price, it.verticalId) else ""
                }
                val type = AdTypeHelperSource.AdTypeHelper.getAdTypeLabel(
                    it.verticalId,
                    it.adTypeId,
                    withBusinessExtension = false
                )
                add(SimilarAd(imageUrl, title, price, type, detailLink))
            }
        }
    }

fun createTrackingData(
    taggingData: TaggingData?,
    recommendations: AdvertSummaryList?
): SimilarAdsTrackingData {
    // A null tagging data, TMS value or click array reaches toXitiPair as null and yields two
    // empty strings.
    val xitiPair = taggingData?.tmsDataValues?.forXitiClick.toXitiPair()

    return SimilarAdsTrackingData(
        extractSimilarAdsFromSearchResult(recommendations),
        click4 = xitiPair.first,
        click5 = xitiPair.second
    )
}

/**
 * Returns the first and second item of the click tracking array, or empty strings
 * unless the array has exactly three items and both of them are set.
 */
fun Array<String>?.toXitiPair(): Pair<String, String> {
    val array = this ?: emptyArray()
    // For example, [a, b, c] gives (a, b) and ignores c, while [a, b] gives ("", "").
    return if (array.size != 3 || array[0] == null || array[1] == null) Pair("", "") else Pair(
        array[0].toString(),
        array[1].toString()
    )
}
