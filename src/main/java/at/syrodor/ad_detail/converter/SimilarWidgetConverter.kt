/*
 * Builds the similar-ads widget and its deferred content model. convertSimilarWidget creates the
 * widget with an empty model and attaches the similar-ads listener. createSimilarAdsModel fills a
 * SimilarAdsDeferedModel from a search result, taking up to nine ads plus two strings from the
 * tagging data's click values.
 */
package at.syrodor.ad_detail.converter

import android.content.res.Resources
import at.syrodor.ad_detail.widget.SimilarAdsWidget
import at.syrodor.ad_detail.widget.Widget
import at.syrodor.common_resources.R
import at.syrodor.models.addetail.dto.AdDetailSimilarAdsWidget
import at.syrodor.models.addetail.viewmodel.SimilarAd
import at.syrodor.models.addetail.viewmodel.SimilarAdsDeferedModel
import at.syrodor.models.addetail.viewmodel.SimilarAdsModel
import at.syrodor.models.model.AdvertSummaryList
import at.syrodor.models.tagging.TaggingData
import app.core.addetail.callback.WidgetCallBackFactory
import app.core.adtype.AdTypeUtils
import app.core.price.PriceFormats

/**
 * A null listIndex yields no widget; otherwise the index becomes the widget's position as an Int.
 */
fun DTOWidgetConverter.convertSimilarWidget(
    widget: AdDetailSimilarAdsWidget,
    widgetCallBackFactory: WidgetCallBackFactory
): Widget? = widget.listIndex?.let {
    SimilarAdsWidget(SimilarAdsModel(), it.toInt()).apply {
        applySeparatorAndPadding(this, widget)
        listener = widgetCallBackFactory.createSimilarAdsListener()
    }
}

// Only arrays of exactly three entries yield a pair of the first two entries
private fun Array<String>?.toStringPair(): Pair<String, String> {
    val array = this ?: emptyArray()
    // A null array becomes empty and fails the size check. For example, a, b, c gives the pair (a,
    // b) and ignores the third entry, while a two-entry array, or a null among the first two
    // entries, gives two empty strings.
    return if (array.size != 3 || array[0] == null || array[1] == null) {
        "" to ""
    } else {
        array[0].toString() to array[1].toString()
    }
}

private fun AdvertSummaryList?.extractSimilarAdsFromSearchResult(resources: Resources): ArrayList<SimilarAd> {
    val result = arrayListOf<SimilarAd>()
    this?.advertSummary?.run {
        // Only the first nine summaries are considered, and any without a first image URL or a
        // detail link are skipped. For example, twelve summaries where two of the first nine lack
        // an image give seven ads.
        take(9).forEach {
            val imageUrl = it.advertImageList?.advertImage?.firstOrNull()?.referenceImageUrl
            val link = it.adDetailLink
            if (imageUrl != null && link != null) {
                // A missing PRICE_FOR_DISPLAY attribute gives an empty price. Otherwise the price
                // is formatted with the giveaway label, and the flag passed is true only for
                // vertical 2.
                val similarAd = SimilarAd(
                    imageUrl,
                    it.description ?: "",
                    it.getFromAttributesOrDefault("PRICE_FOR_DISPLAY", null)?.let { price ->
                        PriceFormats.formatPriceWithLabel(
                            price,
                            it.verticalId == 2,
                            resources.getString(R.string.item_giveaway_price)
                        )
                    } ?: "",
                    AdTypeUtils.formatAdType(it.verticalId, it.adTypeId, false),
                    link
                )
                result += similarAd
            }
        }
    }
    return result
}

fun TaggingData?.createSimilarAdsModel(
    advertisingSummaryList: AdvertSummaryList?,
    resources: Resources
): SimilarAdsDeferedModel {
    val taggingData = this
    // A null receiver or null click values give two empty strings, and a null search result gives
    // an empty ad list.
    val pair = taggingData?.tmsDataValues?.forXitiClick.toStringPair()
    return SimilarAdsDeferedModel(
        advertisingSummaryList.extractSimilarAdsFromSearchResult(resources),
        pair.first,
        pair.second
    )
}
