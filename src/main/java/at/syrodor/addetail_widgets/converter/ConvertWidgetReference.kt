/*
 * Turns one ad detail widget DTO into the list item that renders it, or into null when the widget
 * cannot be shown. ConvertWidgetReference is a function object around a DTOWidgetConverter. Its
 * invoke reads the converter's status, screen and index once, then picks a branch by the DTO's
 * runtime type. Most branches build a view model from the DTO's fields and context links, wrap it
 * in an item placed by the DTO's listIndex, set the shared screen as listener and call
 * setPaddingAndSeparator with the DTO. The remaining branches hand the DTO and the screen to
 * helper builders. Branches that find no listIndex or nothing to show fall out of the when, and
 * unknown types are only logged, so all of these reach the single null return at the end.
 */
package at.syrodor.addetail_widgets.converter

import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.addetail.dto.AdDetailAdditionalLinksWidgetDto
import at.syrodor.models.addetail.dto.AdDetailBadgeTextWidgetDto
import at.syrodor.models.addetail.dto.AdDetailBrandedMortgageCalculatorWidgetDto
import at.syrodor.models.addetail.dto.AdDetailCategoriesWidgetDto
import at.syrodor.models.addetail.dto.AdDetailCompactSellerDetailPrivateWidgetDto
import at.syrodor.models.addetail.dto.AdDetailContentCardBannerWidgetDto
import at.syrodor.models.addetail.dto.AdDetailDeliveryOptionWidgetDto
import at.syrodor.models.addetail.dto.AdDetailDownloadWidgetDto
import at.syrodor.models.addetail.dto.AdDetailGuaranteeWidgetDto
import at.syrodor.models.addetail.dto.AdDetailKeyValueListWidgetDto
import at.syrodor.models.addetail.dto.AdDetailLastViewedAdsWidgetDto
import at.syrodor.models.addetail.dto.AdDetailLegalTextOnDemandWidgetDto
import at.syrodor.models.addetail.dto.AdDetailLinkedAdsWidgetDto
import at.syrodor.models.addetail.dto.AdDetailListOneColumnWidgetDto
import at.syrodor.models.addetail.dto.AdDetailListTwoColumnWidgetDto
import at.syrodor.models.addetail.dto.AdDetailMapWidgetDto
import at.syrodor.models.addetail.dto.AdDetailOpeningHoursWidgetDto
import at.syrodor.models.addetail.dto.AdDetailParagraphedTextWidgetDto
import at.syrodor.models.addetail.dto.AdDetailPremiumServiceBoxesWidgetDto
import at.syrodor.models.addetail.dto.AdDetailProjectInfoWidgetDto
import at.syrodor.models.addetail.dto.AdDetailRecommendationsWidgetDto
import at.syrodor.models.addetail.dto.AdDetailReportAdDto
import at.syrodor.models.addetail.dto.AdDetailSellerDetailCommercialWidgetDto
import at.syrodor.models.addetail.dto.AdDetailSellerDetailPrivateWidgetDto
import at.syrodor.models.addetail.dto.AdDetailShareWidgetDto
import at.syrodor.models.addetail.dto.AdDetailSimilarAdsWidgetDto
import at.syrodor.models.addetail.dto.AdDetailSustainabilityInfoWidgetDto
import at.syrodor.models.addetail.dto.AdDetailTitleWithAttributesWidgetDto
import at.syrodor.models.addetail.dto.AdDetailTitleWithPriceWidgetDto
import at.syrodor.models.addetail.dto.AdDetailWarrantyWidgetDto
import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.models.addetail.dto.AdvertInfoWidgetDto
import at.syrodor.models.addetail.dto.CategoryEntryDto
import at.syrodor.models.addetail.dto.KeyDescriptionValueDto
import at.syrodor.models.addetail.dto.RowDto
import at.syrodor.models.addetail.dto.UserTypeDto
import at.syrodor.models.addetail.viewmodel.AdditionLink
import at.syrodor.models.addetail.viewmodel.AdvertInfo
import at.syrodor.models.addetail.viewmodel.CategoryModel
import at.syrodor.models.addetail.viewmodel.ContentCard
import at.syrodor.models.addetail.viewmodel.DeliveryOptionModel
import at.syrodor.models.addetail.viewmodel.Download
import at.syrodor.models.addetail.viewmodel.DownloadModel
import at.syrodor.models.addetail.viewmodel.GuaranteeModel
import at.syrodor.models.addetail.viewmodel.IconKeyValueDescription
import at.syrodor.models.addetail.viewmodel.KeyValue
import at.syrodor.models.addetail.viewmodel.KeyValueDescription
import at.syrodor.models.addetail.viewmodel.LastViewedAdsModel
import at.syrodor.models.addetail.viewmodel.LinkedAd
import at.syrodor.models.addetail.viewmodel.ListTwoValue
import at.syrodor.models.addetail.viewmodel.ListValue
import at.syrodor.models.addetail.viewmodel.MapModel
import at.syrodor.models.addetail.viewmodel.Paragraph
import at.syrodor.models.addetail.viewmodel.ProjectInfo
import at.syrodor.models.addetail.viewmodel.ProjectLinkedAds
import at.syrodor.models.addetail.viewmodel.RecommendationsModel
import at.syrodor.models.addetail.viewmodel.SellerDetailCommercial
import at.syrodor.models.addetail.viewmodel.SellerDetailPrivate
import at.syrodor.models.addetail.viewmodel.Share
import at.syrodor.models.addetail.viewmodel.SimilarAdsModel
import at.syrodor.models.addetail.viewmodel.SustainabilityInfoModel
import at.syrodor.models.addetail.viewmodel.TextViewLink
import at.syrodor.models.addetail.viewmodel.TitlePrice
import at.syrodor.models.addetail.viewmodel.UriAndDescription
import at.syrodor.models.addetail.viewmodel.ViewNameValue
import at.syrodor.models.addetail.viewmodel.ViewNameValues
import at.syrodor.models.addetail.viewmodel.WarrantyModel
import at.syrodor.tracking.didomi.DidomiConsentProvider
import at.syrodor.whlog.LogCategory

import io.didomi.sdk.Didomi

import unnamed.AdDetailWidgetItem
import unnamed.BuiltinSerializers
import unnamed.BadgeValue
import unnamed.GuaranteeItem
import unnamed.LastViewedAdsWidget
import at.syrodor.whlog.WhLogger
import unnamed.MapPreviewWidget
import unnamed.NameValuesDelegate
import unnamed.RecommendationsWidgetItem
import unnamed.SellerCommercialWidget
import unnamed.SellerDetailWidget
import unnamed.SimilarAdsWidgetDelegate
import unnamed.StringValue2
import unnamed.TitlePriceDelegate
import unnamed.UiHelpers
import unnamed.WarrantyAdapterItem
import unnamed.WidgetAdapterItem
import unnamed.WidgetBinder
import unnamed.WidgetItem
import unnamed.createBadgeTextItem
import unnamed.createBrandedMortgageItem
import unnamed.createCompactSellerDetailItem
import unnamed.createLegalTextOnDemandItem
import unnamed.buildOpeningHours
import unnamed.BitmapTransformUtils

/**
 * Implements Function1, so an instance can be passed wherever an (AdDetailWidget) -> WidgetBinder?
 * function is expected. All of its state comes from receiver, which is private and never
 * reassigned; invoke reads the converter's members through with(receiver).
 */
internal class ConvertWidgetReference(private val receiver: DTOWidgetConverter) :
    Function1<AdDetailWidget, WidgetBinder?> {

    /**
     * Converts one widget. Precondition: the converter's screen must be non-null, or the !! below
     * throws NullPointerException before any branch runs. Every item leaves through return@invoke,
     * and everything else reaches the null at the end. Inside each with(widget) block, unqualified
     * names resolve against the widget first and the converter second.
     */
    override fun invoke(widget: AdDetailWidget): WidgetBinder? = with(receiver) {

        // a status with id 50 and a description is shown as an extra badge
        val info = status?.takeIf { it.id == 50 && it.name != null }
        // The screen is read once and is every item's listener, so every branch below wires
        // items to the same screen instance.
        val smallAdvertScreenFirst: AdvertDetailScreen = screen!!
        // Captured from the converter before the when. Only the delivery-option branch uses it,
        // passing it into DeliveryOptionModel; that branch still places its item by the DTO's
        // listIndex.
        val widgetIndex: Int = index

        val smallAdvertScreenSecond: AdvertDetailScreen = smallAdvertScreenFirst
        val detailScreen: AdvertDetailScreen = smallAdvertScreenFirst
        val smallAdvertScreenThird: AdvertDetailScreen = smallAdvertScreenFirst
        val fullSized: AdvertDetailScreen = smallAdvertScreenFirst
        // The when is used as a statement and its value is discarded. A branch therefore yields an
        // item only by returning from invoke, and the else branch's log call produces nothing.
        when (widget) {

            is AdDetailTitleWithAttributesWidgetDto -> {
                // NameValuesDelegate is produced only when listIndex is set. A null listIndex
                // skips the let block and ends in the null return, even when attributes and badges
                // are present.
                with(widget) {
                    val nameValues: MutableList<ViewNameValue> = mutableListOf()
                    val viewNameValues: ViewNameValues = ViewNameValues(title ?: "", nameValues)
                    // Only attributes passing isValid become rows, in their original order. A null
                    // name or value of a kept attribute becomes an empty string instead of
                    // dropping the row.
                    attributes?.filter { it.isValid() }?.forEach {
                        nameValues += ViewNameValue(it.name.orEmpty(), it.value.orEmpty())
                    }
                    listIndex?.let {
                        // Badge labels come first, then the status label. Badges with a null value
                        // are dropped, and info adds one StringValue2 only when its name is set.
                        // Example: badges with values A and null plus a status with id 50 and a
                        // name give two entries: BadgeValue(A), then StringValue2 with that name.
                        val badgeValues = badges?.mapNotNull { badge -> badge.value }
                            ?.map { value -> BadgeValue(value) }.orEmpty() +
                            listOfNotNull(info?.name?.let { description -> StringValue2(description) })
                        // A missing additionalPerks turns both the warranty flag and the guarantee
                        // flag off. The virtual tour link is whatever getUri returns for the
                        // virtualViewLink key, and it is passed on without a check.
                        return@invoke NameValuesDelegate(
                            it,
                            viewNameValues,
                            additionalPerks?.warranty ?: false,
                            additionalPerks?.guarantee ?: false,
                            badgeValues,
                            firstFloorplanIndex,
                            contextLinkList.getUri("virtualViewLink"),
                        ).apply {
                            // The screen is each of the three click listeners (the warranty
                            // and guarantee links, the virtual tour link and the floor plan).
                            listener = smallAdvertScreenFirst
                            floorPlanClickListener = smallAdvertScreenFirst
                            virtualViewClickListener = smallAdvertScreenFirst
                        }.also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }

            is AdDetailAdditionalLinksWidgetDto -> {
                with(widget) {
                    val links: MutableList<UriAndDescription> = mutableListOf()
                    val values: AdditionLink = AdditionLink(
                        title.orEmpty(),
                        links
                    )

                    // Only context links with a non-null uri become entries, and their
                    // descriptions are passed through unchanged. A null contextLink list leaves
                    // links empty.
                    contextLinkList.contextLink?.filter { it.uri != null }
                        ?.forEach {
                            links += UriAndDescription(it.description, it.uri.orEmpty())
                        }

                    // No item is made without a listIndex or with zero links. An additional-links
                    // widget whose context links all lack a uri therefore renders nothing.
                    listIndex?.takeIf { links.isNotEmpty() }?.let {
                        return@invoke WidgetAdapterItem(values, it, 0).apply {
                            binding = fullSized
                        }.also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }
            is AdDetailParagraphedTextWidgetDto -> {
                with(widget) {
                    // A null teaser, teaser label or remaining text becomes an empty string, while
                    // title and the three font fields stay nullable.
                    val paragraph: Paragraph = Paragraph(
                        title,
                        teaser.orEmpty(),
                        teaserLabel.orEmpty(),
                        remainingText.orEmpty(),
                        fontColor,
                        fontColorDarkMode,
                        fontSize
                    )
                    // The item needs a non-empty teaserText on the built paragraph. An empty
                    // teaserText yields null even when the remaining text is present.
                    listIndex?.takeIf { paragraph.teaserText.isNotEmpty() }?.let {
                        return@invoke WidgetAdapterItem(paragraph, it, 6)
                            .also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }
            is AdDetailTitleWithPriceWidgetDto -> {
                with(widget) {

                    // Both title and formattedPrice must be non-null. Otherwise this branch builds
                    // nothing and the call ends in null.
                    if (title != null && formattedPrice != null) {
                        // The status label reaches the delegate as a one-element list when info
                        // has a name, and as an empty list otherwise.
                        val listValue = info?.name
                        // When the widget has no anchor, or the anchor has no listIndex, -1 is
                        // passed in its place.
                        val titlePrice: TitlePrice = TitlePrice(
                            title ?: "",
                            formattedPrice ?: "",
                            anchor?.listIndex ?: -1,
                            deliveryCosts,
                            crossedOutDeliveryCosts,
                            hasPaylivery,
                            carrierIconUrl,
                            carrierIconAlt
                        )
                        // A title-with-price widget without a list index is skipped and yields
                        // no item.
                        return@invoke TitlePriceDelegate(
                            titlePrice,
                            listIndex ?: return@invoke null,
                            listValue?.let { listOf(StringValue2(listValue)) }.orEmpty()
                        ).apply {
                            advertDetailScreen = smallAdvertScreenFirst
                        }.also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }

            is AdDetailCategoriesWidgetDto -> {
                with(widget) {
                    val links: MutableList<UriAndDescription> = mutableListOf()
                    val categoryLinks = mutableListOf<UriAndDescription>()

                    // Context links need both a non-null uri and a non-empty description. The
                    // filter guarantees a non-null uri, and the !! in the next step relies on
                    // that.
                    contextLinkList.contextLink
                        ?.filter { it.uri != null && it.description.isNotEmpty() }
                        ?.forEach { links += UriAndDescription(it.description, it.uri!!) }

                    // Category path entries are kept only when both url and categoryName are
                    // present, and they stay in path order. A null categoryPath or entry list
                    // leaves categoryLinks empty.
                    categoryPath?.categoryEntryList?.forEach { entry: CategoryEntryDto ->
                        val entryLink = entry.url
                        val entryDescription = entry.categoryName
                        if (entryLink != null && entryDescription != null) {
                            categoryLinks += UriAndDescription(entryDescription, entryLink)
                        }
                    }

                    listIndex?.let {
                        // One non-empty list is enough. A widget with category entries but no
                        // usable context links still produces an item, carrying an empty links
                        // list, and the reverse case works the same way.
                        if (links.isNotEmpty() || categoryLinks.isNotEmpty()) {
                            return@invoke WidgetAdapterItem(
                                CategoryModel(title.orEmpty(), categoryLinks, links), it, 2
                            ).apply {
                                binding = smallAdvertScreenFirst
                            }.also { item -> item.setPaddingAndSeparator(widget) }
                        }
                    }
                }
            }
            is AdDetailWarrantyWidgetDto -> {
                with(widget) {
                    // A null or blank fullDescription suppresses the whole widget, even when a
                    // title and a teaser are present. A null title or teaser becomes an empty
                    // string.
                    if (!fullDescription.isNullOrBlank()) {
                        listIndex?.let {
                            val warrantyModel: WarrantyModel = WarrantyModel(
                                title ?: "", fullDescription ?: "", descriptionTeaser ?: ""
                            )
                            return@invoke WarrantyAdapterItem(warrantyModel, it).apply {
                                advertDetailScreen = smallAdvertScreenSecond
                            }.also { item -> item.setPaddingAndSeparator(widget) }
                        }
                    }
                }
            }
            is AdDetailGuaranteeWidgetDto -> {
                with(widget) {
                    // Uses the same gate as the warranty branch. The logo is the uri of the
                    // guaranteeLogo context link and stays null when that link or its uri is
                    // missing. attributes are passed on without filtering.
                    if (!fullDescription.isNullOrBlank()) {
                        listIndex?.let {
                            val guaranteeModel: GuaranteeModel = GuaranteeModel(
                                title ?: "",
                                fullDescription ?: "",
                                descriptionTeaser ?: "",
                                attributes,
                                contextLinkList.getContext("guaranteeLogo")?.uri
                            )
                            return@invoke GuaranteeItem(guaranteeModel, it).apply {
                                screen = smallAdvertScreenSecond
                            }.also { item -> item.setPaddingAndSeparator(widget) }
                        }
                    }
                }
            }

            is AdDetailSellerDetailPrivateWidgetDto -> {
                // All context link lookups run before the listIndex check, so a widget without
                // listIndex still performs them and then yields null. The further-ads link exists
                // only when the furtherAds context has a uri, and it pairs that context's
                // description with the uri.
                val ads = widget.contextLinkList.getContext("furtherAds")
                val userPictureUri = widget.contextLinkList.getUri("userPicture")
                val furtherAdsLink = ads?.uri?.let {
                    TextViewLink(ads.description, it)
                }
                val profileUri = widget.contextLinkList.getUri("sellerProfile.profile")
                val propertyList = mutableListOf<MutableList<IconKeyValueDescription>>()
                // Builds one inner list per outer group, in the same position. forEachIndexed
                // visits indices 0, 1, 2 in order on an initially empty list, so each visit
                // appends exactly one inner list and propertyList[index] always exists. Example:
                // groups [a, b], null, [c] give [a, b], [], [c], assuming every entry is valid.
                widget.items?.forEachIndexed { index, sub ->
                    if (index == propertyList.size) propertyList += mutableListOf<IconKeyValueDescription>()
                    // Invalid entries are dropped, but their group keeps its slot, so a null or
                    // all-invalid group stays as an empty list. Only the keys phoneNo and phoneNo2
                    // get the telephoneIconSvg uri as icon; every other entry gets null.
                    sub?.filter { it.isValid() }?.forEach { entry: KeyDescriptionValueDto ->
                        propertyList[index].add(
                            IconKeyValueDescription(
                                entry.key.orEmpty(), entry.description.orEmpty(),
                                if (entry.key == "phoneNo" || entry.key == "phoneNo2")
                                    widget.contextLinkList.getContext("telephoneIconSvg")?.uri else null,
                                entry.value.orEmpty()
                            )
                        )
                    }
                }
                // Allows up to two website entries, one per fixed key. Each is null when its
                // context or its uri is missing, so the second can be set while the first is null.
                val listItem = widget.contextLinkList.getContext("websiteUrl")
                val listItem2 = widget.contextLinkList.getContext("websiteUrl-1")
                val subItem = listItem?.uri?.let {
                    UriAndDescription(listItem.description, it)
                }
                val secondItem = listItem2?.uri?.let {
                    UriAndDescription(listItem2.description, it)
                }
                // The same screen object goes into five listener fields of the item, under the
                // different alias names declared above.
                widget.listIndex?.let {
                    return@invoke SellerDetailWidget(
                        SellerDetailPrivate(
                            widget.title.orEmpty(), propertyList, subItem, secondItem, furtherAdsLink, userPictureUri,
                            profileUri, widget.contextLinkList.getUri("sellerProfile.appa"),
                            widget.furtherAdCount,
                            widget.userSince,
                            widget.ratingInfoModalDTO,
                        ), it
                    ).apply {
                        advertScreen = smallAdvertScreenThird
                        advertScreenForNavigation = detailScreen
                        advertScreenSecondary = fullSized
                        advertScreenForTracking = smallAdvertScreenFirst
                        advertScreenBackup =
                            smallAdvertScreenFirst
                    }.also { item -> item.setPaddingAndSeparator(widget) }
                }
            }
            is AdDetailSellerDetailCommercialWidgetDto -> {
                val ads = widget.contextLinkList.getContext("furtherAds")
                val cAd = ads?.uri?.let { TextViewLink(ads.description, it) }
                val profileUri = widget.contextLinkList.getUri("dealerProfile.profile")
                val propertyList = mutableListOf<MutableList<KeyValueDescription>>()
                // Groups are built as in the private seller branch, slot for slot, but entries
                // carry no icon and phone keys get no special treatment.
                widget.items?.forEachIndexed { counter, sub ->
                    if (counter == propertyList.size) propertyList += mutableListOf<KeyValueDescription>()
                    sub?.filter { it.isValid() }?.forEach { entry: KeyDescriptionValueDto ->
                        propertyList[counter].add(
                            KeyValueDescription(
                                entry.key.orEmpty(),
                                entry.description.orEmpty(),
                                entry.value.orEmpty()
                            )
                        )
                    }
                }
                val contextLinks = widget.contextLinkList.contextLink
                // Unlike the private seller branch, website links go into one list in context-link
                // order. Every link with either key is kept, a missing uri drops just that entry,
                // and the list is null when there are no context links at all.
                val webUrlItems =
                    contextLinks?.filter { it.id == "websiteUrl" || it.id == "websiteUrl-1" }
                        ?.mapNotNull {
                            it.uri?.let { url ->
                                UriAndDescription(
                                    it.description, url
                                )
                            }
                        }
                // When several orgLogo links exist, find takes the first one.
                val clLogo = widget.contextLinkList.contextLink?.find { it.id == "orgLogo" }?.uri
                widget.listIndex?.let {
                    return@invoke SellerCommercialWidget(
                        SellerDetailCommercial(
                            widget.title.orEmpty(),
                            widget.subtitle,
                            propertyList,
                            webUrlItems,
                            clLogo,
                            cAd,
                            profileUri,
                            widget.companyYears,
                            widget.contextLinkList.getUri("dealerProfile.appa")
                        ), it
                    ).apply {
                        // The same screen fills four fields. this.detailScreen names the item's
                        // property, because an unqualified detailScreen would resolve to the local
                        // val of that name.
                        advertScreenFirst = smallAdvertScreenThird
                        advertScreenSecond = detailScreen
                        advertScreenThird = fullSized
                        this.detailScreen = smallAdvertScreenFirst
                    }.also { item -> item.setPaddingAndSeparator(widget) }
                }
            }

            is AdvertInfoWidgetDto -> {
                with(widget) {
                    // A null items list becomes an empty AdvertInfo. An item is produced only when
                    // the model's texts are non-empty.
                    val hasList = AdvertInfo(items.orEmpty())
                    listIndex?.takeIf { hasList.texts.isNotEmpty() }?.let {
                        return@invoke WidgetItem(hasList, it, 0).also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }
            is AdDetailShareWidgetDto -> {
                with(widget) {
                    contextLinkList.getContext("iadShareLink")?.uri?.let { link ->
                        this@with.listIndex?.let {
                            return@invoke WidgetAdapterItem(Share(
                                title.orEmpty(),
                                shareTitle.orEmpty(), link
                            ), it, 9).apply {
                                binding = smallAdvertScreenFirst
                            }.also { item -> item.setPaddingAndSeparator(widget) }
                        }
                    }
                }
            }
            is AdDetailMapWidgetDto -> {
                // WebView availability is checked against the converter's context. The consent
                // script is fetched before that result is acted on, so it is requested even when
                // the branch then returns null.
                val webViewAvailable = UiHelpers.isWebViewAvailable(context)
                with(widget) {
                    val loggerScreen = dataSource
                    // A Didomi that is not ready gives a null script.
                    var readyDidomi: Didomi? = DidomiConsentProvider.getReadyDidomi()
                    val source = readyDidomi?.getJavaScriptForWebView()
                    // Without a WebView, the map widget returns null directly and no coordinates
                    // or links are read.
                    if (!webViewAvailable) return@invoke null

                    val gLat: Double? = routeInfo?.location?.latitude
                    val gLong: Double? = routeInfo?.location?.longitude
                    val mweb: String? = contextLinkList.getContext("mwebMapLink")?.uri
                    val mwebP: String? = contextLinkList.getContext("mwebMapPreviewLink")?.uri
                    val shadowMapLink: String? = contextLinkList.getContext("shadowMapLink")?.uri
                    val desc: String? = routeInfo?.title
                    // Latitude, longitude and both map links are required. The shadow map link and
                    // the route title are optional, and a missing title becomes an empty string.
                    // Example: a route with a location but no mwebMapPreviewLink yields null.
                    if (gLat != null && gLong != null && mweb != null && mwebP != null) {
                        listIndex?.let {
                            val model: MapModel =
                                MapModel(title.orEmpty(), mweb, mwebP, desc.orEmpty(), gLat, gLong, shadowMapLink)
                            // The item receives the converter's dataSource and the consent script,
                            // which is null when Didomi was not ready.
                            return@invoke MapPreviewWidget(model, it, loggerScreen, source).apply {
                                advertScreen = smallAdvertScreenFirst
                                advertScreenAlt = smallAdvertScreenFirst
                            }.also { item -> item.setPaddingAndSeparator(widget) }
                        }
                    }
                }
            }
            is AdDetailDeliveryOptionWidgetDto -> {
                with(widget) {
                    // The attribute and banner DTOs are passed as they stand, without null checks,
                    // so any of them may be absent in the model.
                    val model = DeliveryOptionModel(
                        title.orEmpty(),
                        p2POptionsAttributeDTO,
                        paymentOptionsAttributeDTO,
                        buyerProtectionAttributeDTO,
                        sendOfferAttributeDTO,
                        helpCenterAttributeDTO,
                        buyerProtectionBannerDTO,
                        buyNowAttributeDTO,
                        widgetIndex
                    )
                    listIndex?.let {
                        return@invoke AdDetailWidgetItem(
                            model,
                            it
                        ).apply {
                            act = fullSized
                            binding = smallAdvertScreenFirst
                        }
                            .also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }
            is AdDetailDownloadWidgetDto -> {
                with(widget) {
                    val downloads: MutableList<Download> = mutableListOf()
                    val model: DownloadModel = DownloadModel(downloads)
                    // Links without a uri are skipped. An empty description is replaced by the uri
                    // itself, so a link with an empty description and uri u is listed as u.
                    typedContextLinks?.forEach {
                        val uri = it.uri
                        if (uri != null) {
                            downloads += Download(
                                it.description.ifEmpty { uri }, uri, it.iconUrl
                            )
                        }
                    }
                    // No item is made when no link had a uri. Like the additional-links branch,
                    // this one binds through the fullSized alias, which is the same screen.
                    listIndex?.takeIf { downloads.isNotEmpty() }?.let {
                        return@invoke WidgetAdapterItem(
                            model,
                            it,
                            4
                        ).apply {
                            binding = fullSized
                        }.also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }
            is AdDetailListOneColumnWidgetDto -> {
                with(widget) {
                    val oneValue: MutableList<String> = mutableListOf()
                    val retValue = ListValue(title.orEmpty(), oneValue)
                    // Only rows with exactly one column count. Rows with null columns, zero
                    // columns or two or more columns are ignored. Example: rows [x], [y, z] and
                    // [w] give x and w.
                    rows?.forEach {
                        val row = it.columns
                        if (row?.size == 1) {
                            oneValue += row.first()
                        }
                    }
                    // takeIf runs on the nullable listIndex without a safe call. A null listIndex
                    // stays null and the let is skipped, just as with ?.takeIf; the two-column and
                    // key-value branches rely on the same behaviour.
                    listIndex.takeIf { oneValue.isNotEmpty() }?.let {
                        return@invoke WidgetItem(retValue, it, 3).also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }

            is AdDetailListTwoColumnWidgetDto -> {
                with(widget) {

                    val twoValue: MutableList<Pair<String, String>> = mutableListOf()
                    val listTwoValue: ListTwoValue = ListTwoValue(title.orEmpty(), twoValue)
                    // Any row with at least one column counts. Column 0 becomes the pair's first
                    // element, and column 1 the second, or an empty string when absent; columns
                    // past the second are dropped. Example: [a] gives (a, empty) and [a, b, c]
                    // gives (a, b).
                    rows?.forEach { row: RowDto ->
                        val columns = row.columns
                        if (!columns.isNullOrEmpty()) {
                            val first = if (columns.size > 1) columns[1] else ""
                            twoValue += columns[0] to first
                        }
                    }
                    listIndex.takeIf { twoValue.isNotEmpty() }?.let {
                        return@invoke WidgetItem(listTwoValue, it, 2).also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }

            is AdDetailKeyValueListWidgetDto -> {
                with(widget) {
                    val values: MutableList<Pair<String, String>> = mutableListOf()
                    val wValue: KeyValue = KeyValue(
                        title.orEmpty(),
                        values
                    )
                    // Invalid pairs are dropped. A null name or value of a valid pair becomes an
                    // empty string, and the pairs keep their list order.
                    keyValuePairsList
                        ?.filter { it.isValid() }?.forEach {
                            values += it.name.orEmpty() to it.value.orEmpty()
                        }
                    listIndex.takeIf { values.isNotEmpty() }?.let {
                        return@invoke WidgetItem(wValue, it, 1).also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }

            is AdDetailReportAdDto -> {
                // Report-ad, legal-text, compact-seller, premium-service, opening-hours,
                // mortgage-calculator and badge-text widgets are built by helpers that receive the
                // screen directly. Their result is returned as is, and setPaddingAndSeparator is
                // not called on it in this function.
                return@invoke BuiltinSerializers.createReportAdItem(widget, smallAdvertScreenFirst)
            }
            is AdDetailSustainabilityInfoWidgetDto -> {
                with(widget) {
                    // Produced whenever listIndex is set, with no check that title, message or the
                    // two links exist. This WidgetAdapterItem constructor takes the list index
                    // first and the screen as its third argument, instead of through binding.
                    listIndex?.let {
                        val sustainabilityimageSVG =
                            contextLinkList.getUri("SustainabilityTreeImageSVG")
                        val sustainabilityPage =
                            contextLinkList.getUri("SustainabilityPage")
                        return@invoke WidgetAdapterItem(
                            it,
                            SustainabilityInfoModel(
                                title,
                                message,
                                disclaimer,
                                sustainabilityimageSVG,
                                sustainabilityPage,
                                clickTaggingId
                            ),
                            smallAdvertScreenFirst
                        ).also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }
            is AdDetailLegalTextOnDemandWidgetDto -> {
                return@invoke widget.createLegalTextOnDemandItem(smallAdvertScreenFirst)
            }

            is AdDetailCompactSellerDetailPrivateWidgetDto -> {
                return@invoke widget.createCompactSellerDetailItem(
                    smallAdvertScreenFirst
                )
            }
            is AdDetailPremiumServiceBoxesWidgetDto -> {
                // The premium helper also receives the converter's dmpParameters, next to the
                // widget and the screen.
                return@invoke BitmapTransformUtils.toPremiumServiceBoxesItem(
                    widget,
                    dmpParameters,
                    smallAdvertScreenFirst
                )
            }
            is AdDetailSimilarAdsWidgetDto -> {
                with(widget) {
                    // The profile link and the newSellerProfileUrl link are looked up only for
                    // dealers and are null for every other user type. The further-ads link is
                    // looked up for all sellers.
                    val isDealer: Boolean = userType == UserTypeDto.DEALER
                    val userProfileLink = if (isDealer) contextLinkList.getUri("dealerProfile.profile") else null
                    val dealerProfileLink = if (isDealer) contextLinkList.getUri("dealerProfile.appa") else null
                    val furtherAdsLink = contextLinkList.getUri("furtherAds")
                    listIndex?.let {
                        val similarAdsModel: SimilarAdsModel = SimilarAdsModel(
                            title = title,
                            isCommercialSeller = isDealer,
                            similarImageSearchUrl = similarImageSearchUrl,
                            pulseMetadata = pulseMetadata,
                            profileUrl = userProfileLink,
                            furtherAdsUrl = furtherAdsLink,
                            newSellerProfileUrl = dealerProfileLink
                        )
                        return@invoke SimilarAdsWidgetDelegate(similarAdsModel, it).apply {
                            onSimilarWidgetListener = smallAdvertScreenFirst
                        }.also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }
            is AdDetailOpeningHoursWidgetDto -> {
                return@invoke buildOpeningHours(widget, smallAdvertScreenFirst)
            }

            is AdDetailBrandedMortgageCalculatorWidgetDto -> {
                return@invoke widget.createBrandedMortgageItem(smallAdvertScreenFirst)
            }

            is AdDetailLastViewedAdsWidgetDto -> {
                with(widget) {
                    listIndex?.let {
                        // Produced whenever listIndex is set. The searchApiLink uri may be null
                        // and is passed to the model unchecked.
                        val lastViewedURL = contextLinkList.getUri("searchApiLink")
                        return@invoke LastViewedAdsWidget(
                            LastViewedAdsModel(title, lastViewedURL), it
                        ).apply {
                            onLastViewedAdsClickListener = smallAdvertScreenFirst
                        }.also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }

            is AdDetailRecommendationsWidgetDto -> {
                with(widget) {
                    listIndex?.let {
                        // Follows the same rule as the last-viewed branch: only listIndex is
                        // required, and a missing searchApiLink reaches the model as null.
                        val recommendationsURL = contextLinkList.getUri("searchApiLink")
                        return@invoke RecommendationsWidgetItem(
                            RecommendationsModel(title, recommendationsURL), it
                        ).apply {
                            onRecommendationsClickListener = smallAdvertScreenFirst
                        }.also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }

            is AdDetailBadgeTextWidgetDto -> {
                return@invoke widget.createBadgeTextItem(smallAdvertScreenFirst)
            }

            is AdDetailLinkedAdsWidgetDto -> {
                with(widget) {
                    // Each linked ad keeps only its non-null attribute values and takes its detail
                    // link from its own context links. A null linkedAds list leaves items null.
                    val items = linkedAds?.map { dto ->
                        LinkedAd(
                            dto.adId,
                            dto.title,
                            dto.fullTitle,
                            dto.price,
                            dto.attributes?.mapNotNull { it.value },
                            dto.contextLinks?.getUri("adDetailLink"),
                            dto.mainAdvertImage?.mainImageUrl,
                            dto.currentAd
                        )
                    }
                    listIndex?.let {
                        // A null or empty list of linked ads yields no item, even when listIndex
                        // is set.
                        if (items != null && items.isNotEmpty()) {
                            return@invoke WidgetAdapterItem(ProjectLinkedAds(
                                title.orEmpty(), items
                            ), it, 8).apply {
                                binding = smallAdvertScreenFirst
                            }.also { item -> item.setPaddingAndSeparator(widget) }
                        }
                    }
                }
            }

            is AdDetailProjectInfoWidgetDto -> {
                with(widget) {
                    listIndex?.let {
                        // Produced whenever listIndex is set. The key/value pairs skip the isValid
                        // filter that the key-value list branch applies, and a null name or value
                        // becomes an empty string.
                        val projectInfo: ProjectInfo = ProjectInfo(
                            title,
                            projectName,
                            projectLinkTitle,
                            projectLinkUrl,
                            projectImageUrl,
                            projectPrice,
                            keyValuePairsList?.map { pair ->
                                pair.name.orEmpty() to pair.value.orEmpty()
                            })
                        return@invoke WidgetAdapterItem(projectInfo, it, 7).apply {
                            binding = smallAdvertScreenFirst
                        }.also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }

            is AdDetailContentCardBannerWidgetDto -> {
                with(widget) {
                    // Both listIndex and priorityCard are needed. The !! relies on the takeIf
                    // check made just before on the same property.
                    listIndex?.takeIf { priorityCard != null }?.let {
                        return@invoke WidgetAdapterItem(
                            ContentCard(priorityCard!!),
                            it,
                            3
                        ).apply {
                            binding = smallAdvertScreenFirst
                        }.also { item -> item.setPaddingAndSeparator(widget) }
                    }
                }
            }

            else -> WhLogger.log(LogCategory.APP, this, "Widget $widget is of unknown type")
        }
        // Reached by every path that did not return an item: a missing listIndex, empty content,
        // an unmet requirement, or an unknown type that the else branch only logged.
        return@invoke null
    }
}
