/*
 * Turns the ad detail DTO widgets into view widgets for the detail screen. The public convert
 * entry point keeps only widgets that have a list index and a type, orders them by that index, and
 * hands each one to a type dispatch that picks a per-type converter object. Each converter gets
 * this instance back, so it can read the shared constructor state and call the helpers
 * applyWidgetStyle and createPictureSlider. Widgets of a type the dispatch does not know are
 * logged and left out of the result.
 */
package at.syrodor.addetail.converter

import android.content.Context

import at.syrodor.addetail.dto.AdDetailAdditionalLinksWidget
import at.syrodor.addetail.dto.AdDetailAdvertisingWidget
import at.syrodor.addetail.dto.AdDetailCategoriesWidget
import at.syrodor.addetail.dto.AdDetailDeliveryOptionWidget
import at.syrodor.addetail.dto.AdDetailDeliveryWidget
import at.syrodor.addetail.dto.AdDetailDownloadWidget
import at.syrodor.addetail.dto.AdDetailGuaranteeWidget
import at.syrodor.addetail.dto.AdDetailKeyValueListWidget
import at.syrodor.addetail.dto.AdDetailLendoWidget
import at.syrodor.addetail.dto.AdDetailListOneColumnWidget
import at.syrodor.addetail.dto.AdDetailListTwoColumnWidget
import at.syrodor.addetail.dto.AdDetailMapWidget
import at.syrodor.addetail.dto.AdDetailOpeningHoursWidget
import at.syrodor.addetail.dto.AdDetailParagraphedTextWidget
import at.syrodor.addetail.dto.AdDetailPictureSliderWidget
import at.syrodor.addetail.dto.AdDetailReportAd
import at.syrodor.addetail.dto.AdDetailSellerDetailCommercialWidget
import at.syrodor.addetail.dto.AdDetailSellerDetailPrivateWidget
import at.syrodor.addetail.dto.AdDetailShareWidget
import at.syrodor.addetail.dto.AdDetailSimilarAdsWidget
import at.syrodor.addetail.dto.AdDetailTextLinkWidget
import at.syrodor.addetail.dto.AdDetailTitleWithAttributesWidget
import at.syrodor.addetail.dto.AdDetailTitleWithPriceWidget
import at.syrodor.addetail.dto.AdDetailWarrantyWidget
import at.syrodor.addetail.dto.AdDetailWidget
import at.syrodor.addetail.dto.AdvertInfoWidget
import at.syrodor.addetail.viewmodel.PictureItem
import at.syrodor.addetail.viewmodel.PictureSlider
import at.syrodor.addetail.widget.Widget
import at.syrodor.tracking.TaggingData
import at.syrodor.whlog.LogCategory

import base.app.advertising.AdvertisingMatchesStore
import base.app.addetail.converter.AdditionalLinksConverter
import base.app.addetail.converter.AdvertInfoConverter
import base.app.addetail.converter.AdvertisingConverter
import base.app.addetail.converter.CategoriesConverter
import base.app.addetail.converter.DeliveryConverter
import base.app.addetail.converter.DeliveryOptionConverter
import base.app.addetail.converter.DownloadConverter
import base.app.addetail.converter.GuaranteeConverter
import base.app.addetail.converter.KeyValueListConverter
import base.app.addetail.converter.LendoConverter
import base.app.addetail.converter.ListOneColumnConverter
import base.app.addetail.converter.ListTwoColumnConverter
import base.app.addetail.converter.MapConverter
import base.app.addetail.converter.OpeningHoursConverter
import base.app.addetail.converter.ParagraphedTextConverter
import base.app.addetail.converter.ReportAdConverter
import base.app.addetail.converter.SellerDetailCommercialConverter
import base.app.addetail.converter.SellerDetailPrivateConverter
import base.app.addetail.converter.ShareConverter
import base.app.addetail.converter.TextLinkConverter
import base.app.addetail.converter.TitleWithAttributesConverter
import base.app.addetail.converter.TitleWithPriceConverter
import base.app.addetail.converter.WarrantyConverter
import base.app.addetail.callback.WidgetCallBackFactory
import base.app.logging.AppLogger
import base.app.config.AdConfig

import java.util.HashMap

/**
 * Holds the inputs the per-type converters need. The callback factory goes to most converters and
 * listOffset only to the delivery option converter, while the other constructor values are passed
 * on explicitly only to the advertising converter.
 */
class DTOWidgetConverter(
    val context: Context,
    val widgetCallBackFactory: WidgetCallBackFactory,
    val adTracker: AdConfig?,
    val advertisingMatchesStore: AdvertisingMatchesStore,
    val taggingData: TaggingData?,
    val attributeMap: HashMap<String, Array<String>>?,
    val listOffset: Int
) {

    /**
     * Converts the widgets that have a list index and a type, ordered by list index.
     */
    fun convert(adDetailsWidgets: List<AdDetailWidget>): List<Widget> {
        return adDetailsWidgets
            .asSequence()
            .filter {
                // Widgets missing either field are dropped before sorting, so untyped widgets
                // never reach the dispatch. The sort that follows is stable, so widgets that share
                // an index keep their input order, and indices 3, 1, 2 come out as 1, 2, 3.
                it.listIndex != null && it.type != null
            }
            .sortedWith(compareBy { it.listIndex })
            .mapNotNull(::convertWidget)
            .toList()
    }

    /**
     * Chooses the converter by runtime class through a chain of is-checks, tested top to bottom,
     * so the first matching branch wins. It returns whatever that converter returns; a null result
     * is dropped by convert's mapNotNull.
     */
    private fun convertWidget(widget: AdDetailWidget): Widget? {
        if (widget is AdDetailAdditionalLinksWidget) {
            return AdditionalLinksConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailListOneColumnWidget) {
            return ListOneColumnConverter.convert(this, widget)
        } else if (widget is AdDetailListTwoColumnWidget) {
            return ListTwoColumnConverter.convert(this, widget)
        } else if (widget is AdDetailKeyValueListWidget) {
            return KeyValueListConverter.convert(this, widget)
        } else if (widget is AdDetailSellerDetailPrivateWidget) {
            return SellerDetailPrivateConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailSellerDetailCommercialWidget) {
            return SellerDetailCommercialConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailParagraphedTextWidget) {
            return ParagraphedTextConverter.convert(this, widget)
        } else if (widget is AdDetailShareWidget) {
            return ShareConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailTextLinkWidget) {
            return TextLinkConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdvertInfoWidget) {
            return AdvertInfoConverter.convert(this, widget)
        } else if (widget is AdDetailTitleWithPriceWidget) {
            return TitleWithPriceConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailTitleWithAttributesWidget) {
            return TitleWithAttributesConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailMapWidget) {
            return MapConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailDeliveryWidget) {
            return DeliveryConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailDeliveryOptionWidget) {
            // The delivery option converter is the only one given listOffset.
            return DeliveryOptionConverter.convert(this, widget, widgetCallBackFactory, listOffset)
        } else if (widget is AdDetailDownloadWidget) {
            return DownloadConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailReportAd) {
            return ReportAdConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailCategoriesWidget) {
            return CategoriesConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailSimilarAdsWidget) {
            // Similar ads are built by the extension function in SimilarWidgetConverter rather
            // than by a separate converter object.
            return convertSimilarWidget(widget, widgetCallBackFactory)
        } else if (widget is AdDetailGuaranteeWidget) {
            return GuaranteeConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailWarrantyWidget) {
            return WarrantyConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailLendoWidget) {
            return LendoConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailOpeningHoursWidget) {
            return OpeningHoursConverter.convert(this, widget, widgetCallBackFactory)
        } else if (widget is AdDetailAdvertisingWidget) {
            // This is the only branch passed context, attributeMap, taggingData, adTracker and
            // advertisingMatchesStore, and it gets no widgetCallBackFactory.
            return AdvertisingConverter.convert(
                this,
                widget,
                context,
                attributeMap,
                taggingData,
                adTracker,
                advertisingMatchesStore
            )
        } else {
            // A DTO subtype with no branch above ends here, so it is logged and is then missing
            // from the screen.
            AppLogger.warn(
                LogCategory.APP,
                this,
                "Widget ${widget} is of unknown type"
            )
            return null
        }
    }

    /**
     * Copies the separator and padding settings from the DTO onto the widget's view model. A null
     * field leaves the widget's existing value untouched rather than clearing it.
     * convertSimilarWidget calls this right after building its widget.
     */
    fun applyWidgetStyle(widget: Widget, model: AdDetailWidget) {
        model.separatorType?.let {
            widget.widgetVM.separatorType = it
        }
        model.padding?.let {
            widget.widgetVM.paddingType = it
        }
    }

    /**
     * Builds slider data from the DTO image list. A null tooltips list becomes empty, and a null
     * image list yields a slider with no pictures.
     */
    fun createPictureSlider(widget: AdDetailPictureSliderWidget): PictureSlider {
        val pictureItems = ArrayList<PictureItem>()
        val tooltips = widget.tooltips ?: emptyList()
        val pictureSlider = PictureSlider(
            pictureItems = pictureItems,
            tooltips = tooltips
        )

        // Looked up once, so every picture gets the same virtual view URI, or null when the lookup
        // yields nothing. This local name hides the class's Android context property inside this
        // method.
        val context = widget.contextLinkList.getContext("virtualViewLink")

        // Images without a reference URL are skipped, so the empty-string fallback below for that
        // field cannot apply. A missing description does become an empty string.
        widget.advertImageList?.filterNot {
            it.referenceImageUrl == null
        }?.forEach {
            pictureItems.add(
                PictureItem(
                    referenceImageUrl = it.referenceImageUrl ?: "",
                    description = it.description ?: "",
                    similarImageSearchUrl = it.similarImageSearchUrl,
                    virtualViewUrl = context?.uri
                )
            )
        }

        return pictureSlider
    }
}
