/*
 * Builds the seller card of an advert detail page with Anko. It creates a header with avatar,
 * optional badge, title, member-since line, reply time, and either a rating row or a
 * transaction-count row. Below that it adds rows for grouped key/value items, private website
 * links and a link to further ads. Rebuilding starts from an emptied container on every bind. The
 * public screen references and sellerInfo must be assigned before binding or clicking; while they
 * are null, the matching parts are hidden, or clicks, URL opening and tracking do nothing. A
 * profile-view tracking event is attempted only on the first bind per instance.
 */
package unnamed

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.addetail.viewmodel.SellerDetailPrivate
import at.syrodor.models.common.findContextLink
import at.syrodor.models.tracking.pulse.constants.EventName
import at.syrodor.models.tracking.pulse.constants.EventType
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.bumptech.glide.Glide
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.JsonObject
import at.syrodor.whsvg.svgImageView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.include
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.onClick
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The view model is fixed per instance, while the screen references and sellerInfo are mutable and
 * read at bind or click time, so assigning them after a bind affects later clicks and rebinds.
 */
class SellerDetailWidget(
    override val widgetVM: SellerDetailPrivate,
    override val type: Int,
) : WidgetBinder {
    /**
     * Target for opening website URLs, both for websiteUrl item rows and for the private website
     * links.
     */
    var advertScreen: AdvertDetailScreen? = null

    var advertScreenSecondary: AdvertDetailScreen? = null

    /**
     * Source of the presence badge, reply time, rating, feedback count and transaction count;
     * while null, all of those parts are left out of the header.
     */
    var sellerInfo: TrustSignalsModel? = null

    /**
     * Persists across binds of the same instance, so the tracking block in bindViewHolder runs at
     * most once.
     */
    private var trackingSent = false

    /**
     * Read only on the first bind, to reach the ad detail data and the pulse tracker.
     */
    var advertScreenForTracking: AdvertDetailScreen? = null

    /**
     * Receives the navigation calls from openFurtherAds; while null, taps on the avatar, header or
     * badge do nothing.
     */
    var advertScreenForNavigation: AdvertDetailScreen? = null

    var advertScreenBackup: AdvertDetailScreen? = null

    /**
     * Does nothing unless the further-ads link has a URL. With a profile URL it navigates to the
     * seller profile, passing both URLs, the new profile URL and false. Without one it opens the
     * plain more-ads list for the link URL.
     */
    fun openFurtherAds() {
        val avDetailAdditionals = widgetVM
        val profileUrl = avDetailAdditionals.profileUrl
        avDetailAdditionals.furtherAdsLink?.url?.let { url ->
            if (profileUrl != null) {
                advertScreenForNavigation?.navigateToSellerProfile(profileUrl, url, avDetailAdditionals.newSellerProfileUrl, false)
            } else {
                advertScreenForNavigation?.let {
                    it.openMoreAdsFromSeller(url)
                }
            }
        }
    }

    /**
     * Removing all views first keeps repeated binds from stacking a second copy of the card into
     * the same container.
     */
    override fun bindViewHolder(viewHolder: WidgetViewHolder) {
        viewHolder.container.removeAllViews()
        // The Anko delegate adds every view built below straight into the holder's container.
        val ctx = AnkoContext.createDelegate(viewHolder.container)
        ctx.verticalLayout {
            val privateWebsite1 = widgetVM.privateWebsite1
            val privateWebsite2 = widgetVM.privateWebsite2
            // Captured once per bind; a later change to sellerInfo shows only after the next bind.
            val presenceText = sellerInfo?.presenceText
            linearLayout {
                orientation = LinearLayout.HORIZONTAL
                // A RelativeLayout lets the badge icon below be positioned over the avatar's lower
                // edge.
                relativeLayout {
                    shapeableImageView {
                        // The corner shape comes from two style resources: one for the mask and
                        // one for the border.
                        setShapeAppearanceModel(
                            ShapeAppearanceModel.builder(
                                context, R.style.General_Background_Default_Mask_20_16dp, R.style.General_Background_Default_Border_No_Stroke
                            ).build()
                        )
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        // The placeholder also serves as the error drawable, so a failed load
                        // keeps showing the placeholder rather than an empty square.
                        Glide.with(this)
                            .load(widgetVM.profilePictureUrl)
                            .placeholder(R.drawable.ic_profile_placeholder)
                            .error(R.drawable.ic_profile_placeholder)
                            .into(this)
                        // This sets the gravity of the surrounding RelativeLayout, not of the
                        // image.
                        this@relativeLayout.gravity = Gravity.TOP
                        contentDescription = context.getString(R.string.avatar_name_content_description, widgetVM.title)
                        // The avatar and the whole header row (below) both lead to openFurtherAds.
                        onClick { openFurtherAds() }
                    }.lparams {
                        // A 50dp square avatar with 10dp between it and the text column.
                        height = dpToPxInt(50)
                        width = dpToPxInt(50)
                        rightMargin = dpToPxInt(10)
                    }
                    // The badge appears only when the presence text equals the localized
                    // top-seller string exactly; any other presence text, or none, adds no icon.
                    if (presenceText == context.getString(R.string.top_seller_badge)) {
                        // If the drawable lookup returns null, tinting is skipped and the
                        // ImageView receives a null drawable.
                        val badge = ViewUtils5.getDrawableRes(this, R.drawable.ic_badge_info_medium)
                        badge?.setTint(context.getColor(R.color.Blue600))
                        imageView {
                            id = R.id.profession_icon_accomplishment
                            setImageDrawable(badge)
                        }.lparams(dpToPxInt(16), dpToPxInt(16)) {
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            marginStart = dpToPxInt(35)
                        }
                    }
                }
                verticalLayout {
                    // An empty title adds no view; a non-empty one is trimmed before display.
                    if (widgetVM.title.isNotEmpty()) {
                        SellerCardViews.createTitleTextView(this, widgetVM.title.trim(), R.id.seller_title_textview, 2)
                    }
                    // userSince must be in yyyy-MM-dd form; it is shown as month and year
                    // (MM/yyyy) after a string-resource prefix and a space.
                    if (GeneralUtils.isNotNullOrEmpty(widgetVM.userSince)) {
                        try {
                            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            // SimpleDateFormat is lenient by default, so out-of-range fields roll
                            // over. Text that cannot be parsed at all throws, and the member-since
                            // line is then omitted.
                            val date: Date = format.parse(widgetVM.userSince!!)
                            val monthFormat: DateFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())
                            val userSinceText = context.getString(2131952819) + " " + monthFormat.format(date)
                            textView {
                                textSizeFromResource(R.dimen.adDetail_table_content_text_size)
                                textColor = resolveColorAttr(android.R.attr.textColorSecondary)
                                includeFontPadding = true
                                text = userSinceText
                            }
                        } catch (e: Exception) {
                            // The exception is only logged; the rest of the header is still built.
                            WhLogger.logError(LogCategory.APP, this, e, "Date format could not be parsed for date: ${widgetVM.userSince}")
                        }
                    }
                    // The reply-time row is added only when the text is non-null and non-empty.
                    sellerInfo?.replyTimeText?.takeIf { GeneralUtils.isNotNullOrEmpty(it) }?.let { replyTimeText ->
                        linearLayout {
                            textView {
                                textSizeFromResource(R.dimen.adDetail_table_content_text_size)
                                textColor = context.resolveColorAttr(android.R.attr.textColorSecondary)
                                text = replyTimeText
                            }.lparams(width = wrapContent, height = matchParent)
                        }.lparams(width = matchParent, height = wrapContent) {
                            bottomMargin = dpToPxInt(4)
                        }
                    }

                    val ratingText = sellerInfo?.ratingText
                    val feedbackCount = sellerInfo?.feedbackCount

                    // The rating row takes precedence. It needs both a non-empty rating text and a
                    // feedback count; otherwise the transaction-count row may be shown instead.
                    if (GeneralUtils.isNotNullOrEmpty(ratingText) && feedbackCount != null) {
                        val ratingInfoModalDTO = widgetVM.ratingInfoModalDTO
                        linearLayout {
                            // The included layout supplies the rating display; only its
                            // rating_value text is set here.
                            val reviewsView = include<View>(R.layout.seller_reviews) {}
                            reviewsView.findViewById<TextView>(R.id.rating_value).text = ratingText
                            // The count is followed by its plural form, e.g. a feedbackCount of 12
                            // yields "12 " plus the plural string chosen for 12.
                            val reviewsText = "$feedbackCount ${ViewUtils5.getQuantityStringWithArgs(this, R.plurals.reviews, feedbackCount)}"
                            textView {
                                textSizeFromResource(R.dimen.adDetail_table_content_text_size)
                                textColor = resolveColorAttr(android.R.attr.textColorSecondary)
                                leftPadding = dpToPxInt(4)
                                includeFontPadding = false
                                text = reviewsText
                            }.lparams(width = wrapContent, height = wrapContent) {
                                gravity = Gravity.CENTER_VERTICAL
                            }
                            // The info icon is added only if the modal data exists at bind time.
                            if (ratingInfoModalDTO != null) {
                                svgImageView {
                                    setSvg(R.raw.ic_info_circle_outline)
                                    // The dialog reads the rating info again at click time, from
                                    // the screen's seller widget, not the local captured above.
                                    onClick { AdDetailClickAction(this@SellerDetailWidget, 1).invoke(it) }
                                    horizontalPadding = dpToPxInt(8)
                                    scaleType = ImageView.ScaleType.CENTER
                                }.lparams(width = dpToPxInt(32), height = dpToPxInt(16)) {
                                    gravity = Gravity.START or Gravity.CENTER
                                }
                            }
                        }.lparams(width = matchParent, height = wrapContent) {
                            bottomMargin = dpToPxInt(4)
                        }
                    } else {
                        // Reached only when the rating row is not shown; an empty or null
                        // transaction text adds nothing.
                        sellerInfo?.sellerTransactionCountText?.takeIf { GeneralUtils.isNotNullOrEmpty(it) }?.let { transactionCountText ->
                            linearLayout {
                                // The included count layout is fixed at 14dp high, with equal 2dp
                                // margins above and below.
                                include<View>(R.layout.wh_os_11_seller_transaction_count) {}.lparams(width = wrapContent, height = dpToPxInt(14)) {
                                    gravity = Gravity.CENTER_VERTICAL
                                    topMargin = dpToPxInt(2)
                                    bottomMargin = topMargin
                                }
                                textView {
                                    textSizeFromResource(R.dimen.adDetail_table_content_text_size)
                                    textColor = resolveColorAttr(android.R.attr.textColorSecondary)
                                    leftPadding = dpToPxInt(4)
                                    includeFontPadding = true
                                    text = transactionCountText
                                }.lparams(width = wrapContent, height = matchParent) {
                                    gravity = Gravity.CENTER_VERTICAL
                                }
                            }.lparams(width = matchParent, height = wrapContent) {
                                bottomMargin = dpToPxInt(4)
                            }
                        }
                    }
                }
                // Makes the entire header row, not only the avatar, open further ads.
                onClick { openFurtherAds() }
            }
            addVerticalSpace(dpToPxInt(8))

            // Websites not placed after their item group are appended after the loop
            var website1Shown = false
            var website2Shown = false
            // Items are a list of groups, and the group index decides where the private website
            // links go: after group 0 and after group 1.
            widgetVM.items.forEachIndexed { index, group ->
                group.forEach { item ->
                    val identifier = resources.getIdentifier(item.key, "id", context.packageName)
                    val iconUrl = item.iconUrl
                    // Each item is required to carry a value at this point.
                    val value = item.value!!
                    val row = linearLayout {
                        layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                        if (!iconUrl.isNullOrEmpty()) {
                            // The optional icon is 8dp wide, loaded from its URL and tinted with
                            // the same color attribute that the website links use.
                            svgImageView {
                                StaticHelpers.loadSvgInto(context, this, iconUrl)
                                setSvgColor(resolveColorAttr(2130968902))
                            }.lparams(width = dpToPxInt(8), height = wrapContent) {
                                gravity = Gravity.CENTER_VERTICAL
                                rightMargin = dpToPxInt(4)
                            }
                        }
                        textView {
                            id = identifier
                            textSizeFromResource(R.dimen.adDetail_table_key_text_size)
                            textColor = context.resolveColorAttr(android.R.attr.textColorPrimary)
                            this.text = value
                        }
                    }

                    // Keys not listed here produce plain, non-clickable rows.
                    when (item.key) {
                        "phoneNo", "phoneNo2" -> {
                            // Phone rows get a ripple with only the top corners rounded, and their
                            // taps go to IconKeyValueClickListener.
                            row.background =
                                roundRectRipple(context, true)
                            row.setOnClickListener(IconKeyValueClickListener(this@SellerDetailWidget, item, 1))
                        }
                        "address" -> {
                            // Address text is made selectable so it can be copied.
                            row.findViewById<TextView>(identifier)?.setTextIsSelectable(true)
                        }
                        "contactName" -> {
                            row.findViewById<TextView>(identifier)?.typeface = Typeface.DEFAULT_BOLD
                        }
                        "websiteUrl" -> {
                            row.background = roundRectRipple(context)
                            // The item's own value is the URL opened; with no advertScreen the tap
                            // does nothing.
                            row.setOnClickListener { advertScreen?.openUrl(item.value, null, true) }
                        }
                    }
                }
                // Website 1 is placed after the first group and website 2 after the second, each
                // only if present. The flags record this so the same link is not added again after
                // the loop.
                if (index == 0) {
                    if (privateWebsite1 != null) {
                        val description = privateWebsite1.description
                        textView {
                            background = roundRectRipple(context)
                            textSizeFromResource(R.dimen.adDetail_table_key_text_size)
                            textColor = context.resolveColorAttr(2130968902)
                            setOnClickListener {
                                // The link's visible text at tap time is passed along with the
                                // URI.
                                advertScreen?.openUrl(privateWebsite1.uri, text.toString(), true)
                            }
                            text = description
                        }
                        website1Shown = true
                    }
                } else if (index == 1 && privateWebsite2 != null) {
                    val description = privateWebsite2.description
                    textView {
                        background = roundRectRipple(context)
                        textSizeFromResource(R.dimen.adDetail_table_key_text_size)
                        textColor = context.resolveColorAttr(2130968902)
                        setOnClickListener {
                            advertScreen?.openUrl(privateWebsite2.uri, text.toString(), true)
                        }
                        text = description
                    }
                    website2Shown = true
                }
                // Every group ends with an 8dp spacer, placed after any website link added for
                // that group.
                addVerticalSpace(dpToPxInt(8))
            }

            // Runs when there were no groups at all. With exactly one group, only website 2 is
            // appended by the next block.
            if (!website1Shown && privateWebsite1 != null) {
                val description = privateWebsite1.description
                textView {
                    background = roundRectRipple(context)
                    textSizeFromResource(R.dimen.adDetail_table_key_text_size)
                    textColor = context.resolveColorAttr(2130968902)
                    setOnClickListener {
                        advertScreen?.openUrl(privateWebsite1.uri, text.toString(), true)
                    }
                    text = description
                }
                addVerticalSpace(dpToPxInt(8))
            }

            if (!website2Shown && privateWebsite2 != null) {
                val description = privateWebsite2.description
                textView {
                    background = roundRectRipple(context)
                    textSizeFromResource(R.dimen.adDetail_table_key_text_size)
                    textColor = context.resolveColorAttr(2130968902)
                    setOnClickListener {
                        advertScreen?.openUrl(privateWebsite2.uri, text.toString(), true)
                    }
                    text = description
                }
                addVerticalSpace(dpToPxInt(8))
            }

            // The badge is shown only when the further-ads link exists. It shows the trimmed
            // description and the ad count, and taps do the same as the header.
            widgetVM.furtherAdsLink?.let { furtherLink ->
                SellerCardViews.createBadgeView(
                    this,
                    furtherLink.description.trim(),
                    context.resolveColorAttr(2130968902),
                    widgetVM.furtherAdCount,
                    { openFurtherAds() },
                    R.id.furtherAdsLink,
                    2
                ).lparams(width = matchParent, height = wrapContent) {
                    // 10dp above and below separate the badge from the rows around it.
                    topMargin = dpToPxInt(10)
                    bottomMargin = dpToPxInt(10)
                }
            }

            // Send tracking only once after widget was created
            if (!trackingSent) {
                // Without a tracking screen nothing is sent, but the flag is still set below, so
                // no later bind retries.
                advertScreenForTracking?.let { screen ->
                    val userUuid = screen.adDetailWidgets?.messagingInfo?.sellerInfo?.userUuid
                    val widgets = screen.adDetailWidgets
                    // The event needs both the seller's UUID and the ad detail data.
                    if (userUuid != null && widgets != null) {
                        val pulseTracker = screen.trackingHelper.pulseTracker
                        // The ad object is built from the pulse data and the share link URI, using
                        // an empty string when no such link exists.
                        val adObject = pulseTracker.buildClassifiedAdJson(
                            widgets.taggingData?.pulseData,
                            findContextLink("iadShareLink", widgets.contextLinks)?.uri ?: ""
                        )
                        // If no ad object can be built, no event is sent.
                        if (adObject != null) {
                            // The event is a VIEW named PROFILE_WIDGET_VIEWED; its object is the
                            // seller account, carrying the user id attribute and ACCOUNT type, and
                            // relatedAd is the ad object.
                            val event = JsonObject()
                            event.addProperty("@type", EventType.VIEW.toString())
                            event.addProperty("name", EventName.PROFILE_WIDGET_VIEWED.toString())
                            val account = JsonObject()
                            account.putIdAttribute("user", userUuid)
                            account.addProperty("@type", EventType.ACCOUNT.toString())
                            event.add("object", account)
                            event.add("relatedAd", adObject)
                            pulseTracker.send(event)
                        }
                    }
                }
                // Set whatever happened above, including when data was missing and nothing was
                // sent.
                trackingSent = true
            }
        }
    }

    /**
     * Wraps a fresh FrameLayout via initWidget; bindViewHolder later fills that holder's
     * container.
     */
    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder = WidgetViewHolder(initWidget(FrameLayout(parent.context), true))

    /** A ripple over a rectangle with 3dp round corners, only the top ones when [topOnly]. */
    private fun roundRectRipple(context: android.content.Context, topOnly: Boolean = false) = ViewUtils5.createRippleDrawable(context) {
        // The 3dp radius is converted to pixels using the given context each time a drawable is
        // created.
        val radius = DimensionUtils.dpToPx(context, 3f)
        it.shape = app.ui.widget.shapes.RectangleShapeBuilder().apply {
            if (topOnly) cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f) else cornerRadius = radius
        }
    }
}
