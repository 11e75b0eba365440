/*
 * Turns the ad-detail DTO widgets for one ad into view-layer Widget objects. convert drops entries
 * without a list index or type, orders the rest by index and sends each one through convertWidget,
 * which picks a per-type converter by the widget's runtime class. Every converter receives this
 * instance, but only the branches that need them also get the callback factory, the section index,
 * the client info or the advertising dependencies held by the constructor. createPictureSlider and
 * applySeparatorAndPadding are public helpers, and convertSimilarWidget uses
 * applySeparatorAndPadding.
 */
package at.syrodor.ad_detail.converter

import android.content.Context
import at.syrodor.ad_detail.widget.Widget
import at.syrodor.advertising.SingleRequestLogger
import at.syrodor.convenience_activity.resolveSafeStartActivity
import at.syrodor.models.addetail.dto.AdDetailAdditionalLinksWidget
import at.syrodor.models.addetail.dto.AdDetailAdvertisingWidget
import at.syrodor.models.addetail.dto.AdDetailCategoriesWidget
import at.syrodor.models.addetail.dto.AdDetailDaWidget
import at.syrodor.models.addetail.dto.AdDetailDeliveryOptionWidget
import at.syrodor.models.addetail.dto.AdDetailDeliveryWidget
import at.syrodor.models.addetail.dto.AdDetailDownloadWidget
import at.syrodor.models.addetail.dto.AdDetailGuaranteeWidget
import at.syrodor.models.addetail.dto.AdDetailKeyValueListWidget
import at.syrodor.models.addetail.dto.AdDetailLinkedAdsWidget
import at.syrodor.models.addetail.dto.AdDetailListOneColumnWidget
import at.syrodor.models.addetail.dto.AdDetailListTwoColumnWidget
import at.syrodor.models.addetail.dto.AdDetailMapWidget
import at.syrodor.models.addetail.dto.AdDetailOpeningHoursWidget
import at.syrodor.models.addetail.dto.AdDetailParagraphedTextWidget
import at.syrodor.models.addetail.dto.AdDetailPictureSliderWidget
import at.syrodor.models.addetail.dto.AdDetailProjectInfoWidget
import at.syrodor.models.addetail.dto.AdDetailReportAd
import at.syrodor.models.addetail.dto.AdDetailSellerDetailCommercialWidget
import at.syrodor.models.addetail.dto.AdDetailSellerDetailPrivateWidget
import at.syrodor.models.addetail.dto.AdDetailShareWidget
import at.syrodor.models.addetail.dto.AdDetailSimilarAdsWidget
import at.syrodor.models.addetail.dto.AdDetailTextLinkWidget
import at.syrodor.models.addetail.dto.AdDetailTitleWithAttributesWidget
import at.syrodor.models.addetail.dto.AdDetailTitleWithPriceWidget
import at.syrodor.models.addetail.dto.AdDetailWarrantyWidget
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.addetail.dto.AdvertInfoWidget
import at.syrodor.models.addetail.dto.PictureSliderItem
import at.syrodor.models.addetail.viewmodel.PictureItem
import at.syrodor.models.addetail.viewmodel.PictureSlider
import at.syrodor.models.tagging.TaggingData
import at.syrodor.whlog.LogCategory
import app.core.addetail.converter.AdditionalLinksWidgetConverter
import app.core.addetail.converter.AdvertInfoWidgetConverter
import app.core.addetail.converter.AdvertisingWidgetConverter
import app.core.addetail.converter.CategoriesWidgetConverter
import app.core.addetail.converter.DaWidgetConverter
import app.core.addetail.converter.DeliveryOptionWidgetConverter
import app.core.addetail.converter.DeliveryWidgetConverter
import app.core.addetail.converter.DownloadWidgetConverter
import app.core.addetail.converter.GuaranteeWidgetConverter
import app.core.addetail.converter.KeyValueListWidgetConverter
import app.core.addetail.converter.LinkedAdsWidgetConverter
import app.core.addetail.converter.ListOneColumnWidgetConverter
import app.core.addetail.converter.ListTwoColumnWidgetConverter
import app.core.addetail.converter.MapWidgetConverter
import app.core.addetail.converter.OpeningHoursWidgetConverter
import app.core.addetail.converter.ParagraphedTextWidgetConverter
import app.core.addetail.converter.ProjectInfoWidgetConverter
import app.core.addetail.converter.ReportAdWidgetConverter
import app.core.addetail.converter.SellerDetailCommercialWidgetConverter
import app.core.addetail.converter.SellerDetailPrivateWidgetConverter
import app.core.addetail.converter.ShareWidgetConverter
import app.core.addetail.converter.TextLinkWidgetConverter
import app.core.addetail.converter.TitleWithAttributesWidgetConverter
import app.core.addetail.converter.TitleWithPriceWidgetConverter
import app.core.addetail.converter.WarrantyWidgetConverter
import app.core.addetail.callback.WidgetCallBackFactory
import app.core.admatches.AdvertisingMatchesStore
import app.core.advertising.AdDebugPrefs
import app.core.advertising.AdvertisingConfig
import unnamed.AdvertNavigator
import app.core.advertising.AppNexusEventListener
import app.core.network.client.info.WhClientInfo
import app.core.logging.LogWriter

/**
 * The dependencies live as long as the converter and are handed on per widget type: sectionIndex
 * goes only to delivery-option widgets and whClientInfo only to map widgets. The ad config,
 * matches store, tagging data, extra values, event listener, navigator, request logger and debug
 * prefs go only to advertising widgets.
 */
class DTOWidgetConverter(
    val context: Context,
    private val widgetCallBackFactory: WidgetCallBackFactory,
    private val adConfig: AdvertisingConfig?,
    private val advertisingMatchesStore: AdvertisingMatchesStore,
    private val taggingData: TaggingData?,
    private val extraValues: HashMap<String, Array<String>>?,
    private val sectionIndex: Int,
    private val appNexusEventListener: AppNexusEventListener,
    private val advertisingNavigator: AdvertNavigator,
    private val singleRequestLogger: SingleRequestLogger,
    private val adDebugPrefs: AdDebugPrefs,
    private val whClientInfo: WhClientInfo
) {
    /**
     * The result follows listIndex order, not input order, and sortedBy is stable, so widgets with
     * the same index keep their input order. For example, indices 3, 1, null, 2 give the widgets
     * at 1, 2 and 3, because the null-index entry is removed before sorting. Widgets whose
     * conversion returns null are dropped, so the output can be shorter than the input.
     */
    fun convert(adDetailsWidgets: List<AdDetailWidget>): List<Widget> {
        return adDetailsWidgets
                .filter { it.listIndex != null && it.type != null }
                .sortedBy { it.listIndex }
                .mapNotNull { convertWidget(it) }
    }

    /**
     * The is-checks are tried from top to bottom and the first matching branch wins. A new DTO
     * widget type needs its own branch here, or it falls through to the else branch and is
     * dropped.
     */
    private fun convertWidget(widget: AdDetailWidget): Widget? {
        return when (widget) {
            is AdDetailAdditionalLinksWidget -> AdditionalLinksWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailListOneColumnWidget -> ListOneColumnWidgetConverter.convert(this, widget)
            is AdDetailListTwoColumnWidget -> ListTwoColumnWidgetConverter.convert(this, widget)
            is AdDetailKeyValueListWidget -> KeyValueListWidgetConverter.convert(this, widget)
            is AdDetailSellerDetailPrivateWidget -> SellerDetailPrivateWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailSellerDetailCommercialWidget -> SellerDetailCommercialWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailParagraphedTextWidget -> ParagraphedTextWidgetConverter.convert(this, widget)
            is AdDetailShareWidget -> ShareWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailTextLinkWidget -> TextLinkWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdvertInfoWidget -> AdvertInfoWidgetConverter.convert(this, widget)
            is AdDetailTitleWithPriceWidget -> TitleWithPriceWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailTitleWithAttributesWidget -> TitleWithAttributesWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailMapWidget -> MapWidgetConverter.convert(this, context.resolveSafeStartActivity(), widget, widgetCallBackFactory, whClientInfo)
            is AdDetailDeliveryWidget -> DeliveryWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailDeliveryOptionWidget -> DeliveryOptionWidgetConverter.convert(this, widget, widgetCallBackFactory, sectionIndex)
            is AdDetailDownloadWidget -> DownloadWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailReportAd -> ReportAdWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailCategoriesWidget -> CategoriesWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailSimilarAdsWidget -> convertSimilarWidget(widget, widgetCallBackFactory)
            is AdDetailGuaranteeWidget -> GuaranteeWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailWarrantyWidget -> WarrantyWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailDaWidget -> DaWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailOpeningHoursWidget -> OpeningHoursWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailAdvertisingWidget -> AdvertisingWidgetConverter.convert(this, widget, context, extraValues, taggingData, adConfig, advertisingMatchesStore, appNexusEventListener, advertisingNavigator, singleRequestLogger, adDebugPrefs)
            is AdDetailLinkedAdsWidget -> LinkedAdsWidgetConverter.convert(this, widget, widgetCallBackFactory)
            is AdDetailProjectInfoWidget -> ProjectInfoWidgetConverter.convert(this, widget, widgetCallBackFactory)
            else -> {
                // An unknown type is logged under the app category and yields null, which convert
                // then drops instead of failing the whole list.
                LogWriter.Logger.log(LogCategory.APP, this, "Widget $widget is of unknown type")
                null
            }
        }
    }

    /**
     * A null image list gives a slider with no items, and null tooltips become an empty list.
     * Every entry in the image list must be a PictureSliderItem, because otherwise the cast below
     * throws ClassCastException.
     */
    fun createPictureSlider(widget: AdDetailPictureSliderWidget): PictureSlider {
        val pictureItems = arrayListOf<PictureItem>()
        val pictureSlider = PictureSlider(pictureItems, widget.tooltips ?: emptyList())
        // The virtualViewLink context link is looked up once, and its uri, or null when the link
        // is absent, is attached to every picture item.
        val referenceLink = widget.contextLinkList.getContext("virtualViewLink")
        widget.advertImageList?.let { advertImageList ->
            advertImageList.mapTo(arrayListOf()) {
                it as PictureSliderItem
            }.filter {
                // Entries without a reference image URL are skipped, so the empty-string fallback
                // below never applies to the URL. For example, three images where the middle one
                // lacks a URL give two items, in their original order.
                it.referenceImageUrl != null
            }.forEach {
                // A missing description becomes an empty string, while similarImageSearchUrl is
                // passed through unchanged and may be null.
                pictureItems.add(PictureItem(it.referenceImageUrl ?: "", it.description ?: "", it.similarImageSearchUrl, referenceLink?.uri))
            }
        }
        return pictureSlider
    }

    /**
     * The separator and padding are copied onto the widget's view model only when the DTO sets
     * them, and a null value leaves whatever the view model already holds.
     */
    fun applySeparatorAndPadding(widget: Widget, model: AdDetailWidget) {
        model.separatorType?.let { widget.widgetVM.separatorType = it }
        model.padding?.let { widget.widgetVM.paddingType = it }
    }

}
