/*
 * Builds and binds one item of the ad detail widget list in one of three forms, chosen by
 * layoutId: a seller card inflated from a layout and wrapped in a binding object, a delivery and
 * payment block built in code with Anko each time it is bound, or a teaser row that opens an info
 * dialog. For the inflated forms, createViewHolder must run before bindViewHolder, because it
 * stores the binding field that bindViewHolder casts and reads. The delivery form keeps no
 * binding. Each bind clears the holder's container and adds one row for every non-null part of the
 * DeliveryOptionModel. Link taps go through trackClick, which opens the URL in a web view and
 * sends a Piano click event, using act for both; other clicks go to ScreenActionHandler or
 * TrackingClickableSpan, which are handed this item and a number.
 */
package unnamed

import androidx.viewbinding.ViewBindings.findChildViewById
import at.syrodor.convenience.shapes.ShapeFactory
import app.ui.widget.shapes.RectangleShapeBuilder
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.dialogs.InfoDialog
import at.syrodor.webview.WebViewLauncher
import org.jetbrains.anko.AnkoContext
import at.syrodor.models.addetail.dto.BuyerProtectionAttributeDto
import at.syrodor.models.addetail.dto.BuyerProtectionBannerDto
import at.syrodor.models.addetail.dto.HelpCenterAttributeDto
import at.syrodor.models.addetail.dto.P2POptionsAttributeDto
import at.syrodor.models.addetail.dto.PaymentOptionsAttributeDto
import at.syrodor.models.addetail.viewmodel.CompactSellerDetailPrivateModel
import at.syrodor.models.addetail.viewmodel.DeliveryOptionModel
import at.syrodor.models.addetail.viewmodel.LegalTextOnDemandModel
import at.syrodor.models.addetail.viewmodel.TextViewLink
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import at.syrodor.whsvg.SvgImageView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Ad detail widget; [layoutId] selects the variant:
 * 0 = compact private seller card, 1 = delivery and payment options, otherwise legal text on demand.
 */
class AdDetailWidgetItem : WidgetBinder {

    /**
     * createViewHolder sets this to a CompactSellerDetailBinding for layoutId 0 or a
     * SellerProfileNameBinding for the default branch. It is typed Any, so each branch in
     * bindViewHolder casts it back to the type it expects. Reading it before it is set throws
     * UninitializedPropertyAccessException. Layout 1 never reads it here.
     */
    lateinit var binding: Any
    /**
     * Set once by a constructor. It selects the branch in widgetVM, createViewHolder and
     * bindViewHolder, so it must agree with the runtime type of vm.
     */
    val layoutId: Int
    /**
     * Passed through from the constructors unchanged and exposed to WidgetBinder.
     */
    override val type: Int
    /**
     * Stored as the general WidgetVM type. Every branch casts it to the model for its layoutId, so
     * a mismatched pair fails with ClassCastException at bind time, not at construction.
     */
    val vm: WidgetVM
    /**
     * The screen used for navigation, dialogs and link opening. When it is null, the seller card
     * click does nothing, trackClick skips its body, and the teaser click returns early.
     */
    var act: AdvertDetailScreen? = null

    /**
     * trackClick sits here so the click lambdas and other classes can call it with only an item
     * and a URL.
     */
    companion object {

        /**
         * JvmStatic also exposes trackClick as a plain static method to Java callers.
         */
        @JvmStatic
        fun trackClick(item: AdDetailWidgetItem, url: String) {
            // Any exception from the cast, the launch or the tracking call is caught and logged,
            // so a failing link tap never propagates out of the click handler.
            try {
                val activity = item.act
                if (activity != null) {
                    // The cast assumes the item holds a DeliveryOptionModel, as the layoutId 1
                    // form does. For any other model the ClassCastException lands in the catch
                    // below, and nothing is opened or tracked.
                    val verticalId = (item.vm as DeliveryOptionModel).verticalId
                    val clickProperty = WhPianoProperty("click", "PaymentDeliveryInfo")
                    val chapterProperty = WhPianoProperty("click_chapter1", "AdDetail")
                    // Maps the vertical id to the site_level2 label. For example, verticalId 2
                    // yields "Immobilien", and any value other than 1, 2 or 3, including 0, falls
                    // back to "Marktplatz".
                    val chapter = when (verticalId) {
                        1 -> "Job&Karriere"
                        2 -> "Immobilien"
                        3 -> "Auto&Motor"
                        else -> "Marktplatz"
                    }
                    // The link opens in the app's web view, and the click is tracked with Piano.
                    WebViewLauncher.openWithDefaults(activity.activity, url, "", 48)
                    // Tracking runs after the web view is launched, so if tracking throws, the
                    // page is already open and only the tracking is lost and logged. The three
                    // properties go out as one list in the order click, chapter, site_level2.
                    activity.trackingHelper.pianoTracker.trackClick(
                        listOf(
                            *arrayOf(clickProperty, chapterProperty, WhPianoProperty("site_level2", chapter))
                        )
                    )
                }
            } catch (ex: Exception) {
                // The failure is logged under the APP category with no tag and no format
                // arguments, and the method then returns normally.
                val category = LogCategory.APP
                WhLogger.error(category, null, ex, "Error while executing safe{} block", *arrayOf<Any>())
            }
        }
    }

    /**
     * Returns the same vm object, cast by layoutId. It throws ClassCastException when the types
     * disagree, for example layoutId 0 with a DeliveryOptionModel.
     */
    override val widgetVM: WidgetVM
        get() = when (layoutId) {
            0 -> vm as CompactSellerDetailPrivateModel
            1 -> vm as DeliveryOptionModel
            else -> vm as LegalTextOnDemandModel
        }

    /** This is payment widget */
    constructor(vm: DeliveryOptionModel, type: Int) {
        // This constructor fixes layoutId to 1; the converter sets act (the screen that opens and
        // tracks the links) and binding (the screen that ScreenActionHandler's clicks use).
        this.layoutId = 1
        this.vm = vm
        this.type = type
    }

    /**
     * General constructor. The caller chooses layoutId and must pass a vm of the matching model
     * type, since nothing here checks the pair.
     */
    constructor(type: Int, vm: WidgetVM, act: AdvertDetailScreen?, layoutId: Int) {
        this.layoutId = layoutId
        this.type = type
        this.vm = vm
        this.act = act
    }

    /**
     * Returns a holder for the view that layoutId selects. Form 0 validates every required child
     * before building its binding. Form 1 starts with an empty FrameLayout that is filled on bind.
     * The default form requires a single text view. A missing child throws NullPointerException
     * naming that resource.
     */
    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder {
        when (layoutId) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131559016, parent, false)
                // Holds the id of the lookup currently being tried and advances just before each
                // next lookup. When the chain stops, it names the first child that was missing.
                var missingId = 2131364540
                // The barrier and the guideline are only checked for presence. Neither is kept in
                // the binding.
                if ((findChildViewById<View>(view, 2131364540) as Barrier?) != null) {
                    missingId = 2131364772
                    val subtitleView = findChildViewById<View>(view, 2131364772) as TextView?
                    if (subtitleView != null) {
                        missingId = 2131364773
                        val avatarView = findChildViewById<View>(view, 2131364773) as ShapeableImageView?
                        if (avatarView != null) {
                            missingId = 2131364774
                            val ratingView = findChildViewById<View>(view, 2131364774)
                            if (ratingView != null) {
                                // The rating child is bound as its own nested binding, which
                                // bindViewHolder later reaches through vb.rating.
                                val ratingBinding = SellerProfileNamePayLiveryBinding.bind(ratingView)
                                missingId = 2131364775
                                val contentLayout = findChildViewById<View>(view, 2131364775) as ConstraintLayout?
                                if (contentLayout != null) {
                                    missingId = 2131364776
                                    val titleView = findChildViewById<View>(view, 2131364776) as TextView?
                                    if (titleView != null) {
                                        missingId = 2131364777
                                        if ((findChildViewById<View>(view, 2131364777) as Guideline?) != null) {
                                            // The cast assumes the inflated root is a FrameLayout.
                                            // It becomes the binding's root and the view handed to
                                            // initWidget.
                                            val rootLayout = view as FrameLayout
                                            binding = CompactSellerDetailBinding(
                                                rootLayout, subtitleView, avatarView, ratingBinding,
                                                contentLayout, titleView
                                            )
                                            val root = (binding as CompactSellerDetailBinding).root
                                            return WidgetViewHolder(initWidget(root, true))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // No layout is inflated here. The delivery rows are built later in bindViewHolder,
            // inside vh.container.
            1 -> {
                return WidgetViewHolder(initWidget(FrameLayout(parent.context), true))
            }
            else -> {
                // Legal text form: the inflated layout must contain one text view, which becomes
                // tvSellerText in the binding.
                val view = LayoutInflater.from(parent.context).inflate(2131559025, parent, false)
                val textView = findChildViewById<View>(view, 2131363234) as TextView?
                if (textView != null) {
                    // The inflated root is cast to LinearLayout and stored as llSellerContainer,
                    // which later receives the teaser click.
                    binding = SellerProfileNameBinding(view as LinearLayout, textView)
                    val root = (binding as SellerProfileNameBinding).llSellerContainer
                    return WidgetViewHolder(initWidget(root, true))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363234))
            }
        }
    }


    /**
     * Fills the holder according to layoutId. Forms 0 and the default depend on the binding stored
     * by createViewHolder. Form 1 ignores binding and rebuilds its views from vm on every call.
     */
    override fun bindViewHolder(vh: WidgetViewHolder) {
        when (layoutId) {
            0 -> {
                val viewModel = vm as CompactSellerDetailPrivateModel
                val context: Context = vh.itemView.context
                val vb = binding as CompactSellerDetailBinding

                // Nested binding for the rating row inside the seller card.
                val payLivery = vb.rating

                // Local helper that turns a missing link object into a null URL, so the hasText
                // checks below see null instead of throwing.
                fun url(urlViewObject: TextViewLink?): String? = when (urlViewObject) {
                    null -> null
                    else -> urlViewObject.url
                }

                val tenantProfileUrl = url(viewModel.profileUrl)
                val moreGoodsUrl = url(viewModel.furtherAds)
                val newSellerProfileUrl = viewModel.newSellerProfileUrl

                // The whole card becomes clickable only when hasText accepts both URLs. The !!
                // operators inside the listener rely on this check. newSellerProfileUrl is passed
                // as it is, even when null.
                if (DimensionUtils.hasText(tenantProfileUrl) && DimensionUtils.hasText(moreGoodsUrl)) {
                    vb.root.setOnClickListener(
                        View.OnClickListener { act?.navigateToSellerProfile(tenantProfileUrl!!, moreGoodsUrl!!, newSellerProfileUrl, true) }
                    )
                }

                val content = vb.content
                // Gives the content area a rounded rectangle background, with the corner radius
                // from a dimension resource and the fill from a theme colour attribute.
                val backgroundParams = RectangleShapeBuilder()
                backgroundParams.cornerRadius = context.resources.getDimensionPixelSize(2131165393).toFloat()
                backgroundParams.color = DimensionUtils.getThemeColor(context, 2130970128)
                content.background = ShapeFactory.createGradientDrawable(backgroundParams)

                val profilePictureUrl = viewModel.profilePictureUrl
                val title = viewModel.title
                val avatar = vb.avatar
                // The avatar's spoken description is a formatted string that includes the seller
                // title.
                avatar.contentDescription = DimensionUtils.formatString(avatar.context, 2131954057, title)
                // The same drawable serves as placeholder and error image, so a failed or missing
                // picture URL leaves the avatar showing that drawable. The listener is given the
                // avatar and the title.
                Glide.with(avatar.context)
                    .load(profilePictureUrl)
                    .placeholder(2131231074)
                    .error(2131231074)
                    .listener(GlideImageLoadListener(avatar, title, 0))
                    .into(avatar)

                vb.title.text = viewModel.title
                vb.subtitle.text = viewModel.subtitle

                val payliveryRating = viewModel.payliveryRating
                // The rating row is shown only when the rating has text. When it is shown, the
                // value is filled in and the label is cleared to an empty string.
                val hasRating = DimensionUtils.hasText(payliveryRating)
                payLivery.root.visibility = if (hasRating) View.VISIBLE else View.GONE
                if (hasRating) {
                    payLivery.ratingValue.text = payliveryRating
                    payLivery.ratingLabel.text = ""
                }
            }
            1 -> {
                val parent = vh.container
                // Clears the container before rebuilding. Without this, every rebind of the same
                // holder would stack another full set of rows under the old ones.
                parent.removeAllViews()
                // Rows are added in a fixed order: title, P2P delivery, payment, buyer protection,
                // banner, help centre. Every row after the title appears only when its DTO is
                // non-null.
                AnkoContext.createDelegate(parent).verticalLayout root@{

                    val option = vm as DeliveryOptionModel

                    linearLayout titleRow@{
                        setFocusable(View.FOCUSABLE)
                        // The screen reader focus helper runs only on API 28 (P) and newer. Older
                        // versions keep just the plain focusable flag.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            ViewAccessibilityUtils.focusForScreenReader(this)
                        }
                        imageView {
                            setImageDrawable(DimensionUtils.getDrawable(2131231164, this))
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                            // Leaves 5dp between the leading icon and the title text.
                            rightMargin = DimensionUtils.dpToPx(this@titleRow, 5)
                        }

                        // The helper creates and adds the title text view. Its layout params are
                        // then replaced so the title centres vertically next to the icon.
                        val titleView = SellerCardViews.createTitleTextView(this, option.title, 2131362679, 2)
                        val layoutProps = LinearLayout.LayoutParams(wrapContent, wrapContent)
                        layoutProps.gravity = Gravity.CENTER_VERTICAL
                        titleView.layoutParams = layoutProps
                    }

                    // P2P delivery row: title, an optional info icon, a flexible spacer, the
                    // price, then one icon per delivery URL.
                    val p2POptionsAttributeDTO: P2POptionsAttributeDto? = option.p2POptionsAttributeDTO
                    if (p2POptionsAttributeDTO != null) {
                        linearLayout p2pRow@{
                            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                            ComposeHelpers.setVerticalPadding(this, DimensionUtils.dpToPx(this, 10))
                            setFocusable(View.FOCUSABLE)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                ViewAccessibilityUtils.focusForScreenReader(this)
                            }
                            val title = p2POptionsAttributeDTO.title
                            textView {
                                ViewHelper.setTextSizeFromResource(this, 2131165555)
                                setTextColor(DimensionUtils.getThemeColor(this, android.R.attr.textColorPrimary))
                                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                text = title
                            }.lparams(wrapContent, wrapContent)
                            // The info icon is added only when a delivery modal exists. Its click
                            // goes to ScreenActionHandler with the number 1.
                            if (p2POptionsAttributeDTO.deliveryModalDTO != null) {
                                ankoView({ SvgImageView(it) }, theme = 0) {
                                    setSvg(2131886127)
                                    setOnClickListener { ScreenActionHandler(this@AdDetailWidgetItem, 1).invoke(it) }
                                    padding = DimensionUtils.dpToPx(this, 8)
                                    scaleType = ImageView.ScaleType.CENTER
                                }.lparams(DimensionUtils.dpToPx(this, 34), DimensionUtils.dpToPx(this, 18)) {
                                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                }
                            }
                            val crossedOutCosts = p2POptionsAttributeDTO.crossedOutCosts
                            // When crossed-out costs have text, the price becomes the costs in
                            // colorPrimary, a space, then the crossed-out costs struck through in
                            // the secondary text colour. For example, costs "5,00" and crossed-out
                            // "7,00" give "5,00 7,00", with the colour span on 0..4 and both other
                            // spans on 5..9. Otherwise the plain costs string is used with no
                            // spans.
                            val prices: CharSequence? = if (DimensionUtils.hasText(crossedOutCosts)) {
                                val builder = SpannableStringBuilder()
                                val costsSpan = ForegroundColorSpan(
                                    DimensionUtils.getThemeColor(this, android.R.attr.colorPrimary)
                                )
                                val costsStart = builder.length
                                builder.append(p2POptionsAttributeDTO.costs)
                                builder.setSpan(costsSpan, costsStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                builder.append(" ")

                                val secondaryColorSpan = ForegroundColorSpan(
                                    DimensionUtils.getThemeColor(this, android.R.attr.textColorSecondary)
                                )
                                // start and crossedOutStart hold the same offset, so the
                                // strikethrough and the secondary colour cover exactly the same
                                // range.
                                val start = builder.length
                                val strikethroughSpan = StrikethroughSpan()
                                val crossedOutStart = builder.length
                                builder.append(crossedOutCosts)
                                builder.setSpan(strikethroughSpan, crossedOutStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                builder.setSpan(secondaryColorSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                builder
                            } else {
                                p2POptionsAttributeDTO.costs
                            }

                            // A zero-width spacer with weight 1 takes the leftover width and
                            // pushes the price and the icons to the end of the row.
                            view {
                            }.lparams(0, wrapContent, 1f)
                            textView {
                                ViewHelper.setTextSizeFromResource(this, 2131165555)
                                setTextColor(DimensionUtils.getThemeColor(this, android.R.attr.textColorPrimary))
                                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                // The spoken description is built from both amounts, not read from
                                // the spanned text, so the struck-through value can be described
                                // in words.
                                contentDescription = DefaultExpressions.buildContentDescription(
                                    context, p2POptionsAttributeDTO.costs, crossedOutCosts
                                )
                                text = prices
                            }.lparams(wrapContent, wrapContent)
                            // Adds one 33x20dp icon per URL, each with a 10dp start margin. A null
                            // list adds no icons, and an empty list adds none either.
                            p2POptionsAttributeDTO.deliveryIconUrls?.forEach { url ->
                                val icon = imageView {
                                }.lparams(DimensionUtils.dpToPx(this, 33), DimensionUtils.dpToPx(this, 20)) {
                                    marginStart = DimensionUtils.dpToPx(this@p2pRow, 10)
                                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                }
                                // Glide is given the row's context, so the load is tied to that
                                // context.
                                Glide.with(context)
                                    .load(url)
                                    .into(icon)
                            }
                        }
                    }
                    // Payment row: the title takes weight 1, so the icons that follow line up at
                    // the end of the row.
                    val paymentOptionsAttributeDTO: PaymentOptionsAttributeDto? = option.paymentOptionsAttributeDTO
                    if (paymentOptionsAttributeDTO != null) {
                        linearLayout paymentRow@{
                            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                            ComposeHelpers.setVerticalPadding(this, DimensionUtils.dpToPx(this, 10))
                            setFocusable(View.FOCUSABLE)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                ViewAccessibilityUtils.focusForScreenReader(this)
                            }
                            val title = paymentOptionsAttributeDTO.title
                            textView {
                                ViewHelper.setTextSizeFromResource(this, 2131165555)
                                setTextColor(DimensionUtils.getThemeColor(this, android.R.attr.textColorPrimary))
                                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                text = title
                            }.lparams(0, wrapContent, 1f)

                            paymentOptionsAttributeDTO.paymentOptionIconUrls?.forEach { url ->
                                val icon = imageView {
                                }.lparams(DimensionUtils.dpToPx(this, 33), DimensionUtils.dpToPx(this, 20)) {
                                    marginStart = DimensionUtils.dpToPx(this@paymentRow, 10)
                                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                }
                                Glide.with(context)
                                    .load(url)
                                    .into(icon)
                            }
                        }
                    }
                    // Buyer protection row: tapping anywhere on it calls ScreenActionHandler with
                    // the number 2. The fixed id lets other code find this row.
                    val buyerProtectionAttributeDTO: BuyerProtectionAttributeDto? = option.buyerProtectionAttributeDTO
                    if (buyerProtectionAttributeDTO != null) {
                        linearLayout {
                            id = R.id.buyerProtectionLayout
                            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                            ComposeHelpers.setVerticalPadding(this, DimensionUtils.dpToPx(this, 10))
                            setOnClickListener { ScreenActionHandler(this@AdDetailWidgetItem, 2).invoke(it) }
                            setFocusable(View.FOCUSABLE)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                ViewAccessibilityUtils.focusForScreenReader(this)
                            }
                            val title = buyerProtectionAttributeDTO.title
                            textView {
                                ViewHelper.setTextSizeFromResource(this, 2131165555)
                                setTextColor(DimensionUtils.getThemeColor(this, android.R.attr.textColorPrimary))
                                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                                text = title
                            }.lparams(wrapContent, wrapContent)

                            view {
                            }.lparams(0, wrapContent, 1f)

                            // The icon is added only when its URL is non-null. It is hidden from
                            // accessibility, so only the row's title is announced.
                            val iconUrl = buyerProtectionAttributeDTO.iconUrl
                            if (iconUrl != null) {
                                val icon = imageView {
                                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                                }.lparams(DimensionUtils.dpToPx(this, 33), DimensionUtils.dpToPx(this, 20)) {
                                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                                }
                                Glide.with(context)
                                    .load(iconUrl)
                                    .into(icon)
                            }
                        }
                    }
                    // Banner block: the click with the number 0 is always attached. The styling,
                    // icon and texts are added only when hasText accepts both title and text.
                    // Otherwise the row stays empty but still focusable, clickable and 16dp below
                    // the rows above.
                    val buyerProtectionBannerDTO: BuyerProtectionBannerDto? = option.buyerProtectionBannerDTO
                    if (buyerProtectionBannerDTO != null) {
                        linearLayout {
                            setOnClickListener { ScreenActionHandler(this@AdDetailWidgetItem, 0).invoke(it) }
                            val bannerTitle = buyerProtectionBannerDTO.title
                            val bannerText = buyerProtectionBannerDTO.text
                            var bannerContent: CharSequence? = bannerText

                            setFocusable(View.FOCUSABLE)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                ViewAccessibilityUtils.focusForScreenReader(this)
                            }

                            if (DimensionUtils.hasText(bannerTitle) && DimensionUtils.hasText(bannerText)) {
                                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                                // The later padding calls override the earlier ones. The bottom
                                // padding always ends at 9dp, while the other sides keep what the
                                // 16dp and 8dp calls set.
                                padding = DimensionUtils.dpToPx(this, 16)
                                ComposeHelpers.setVerticalPadding(this, DimensionUtils.dpToPx(this, 8))
                                setPadding(paddingLeft, paddingTop, paddingRight, DimensionUtils.dpToPx(this, 9))
                                orientation = LinearLayout.HORIZONTAL

                                val backgroundParams = RectangleShapeBuilder()
                                backgroundParams.cornerRadius = DimensionUtils.dpToPxFloat(this, 10f)
                                backgroundParams.color = DimensionUtils.getThemeColor(this, 2130968868)
                                backgroundParams.strokeColor = DimensionUtils.getThemeColor(this, 2130968724)
                                // The 0.5dp stroke is converted to pixels and then truncated to
                                // Int. For example, at density 3 the 1.5px result becomes 1px.
                                backgroundParams.strokeWidth = DimensionUtils.dpToPxFloat(this, 0.5f).toInt()
                                background = ShapeFactory.createGradientDrawable(backgroundParams)

                                val iconUrl = buyerProtectionBannerDTO.iconUrl
                                if (iconUrl != null) {
                                    val icon = imageView {
                                        id = R.id.ivBuyerProtectionBannerIcon
                                    }.lparams(DimensionUtils.dpToPx(this, 30), DimensionUtils.dpToPx(this, 30)) {
                                        gravity = Gravity.CENTER
                                    }
                                    Glide.with(context)
                                        .load(iconUrl)
                                        .into(icon)
                                }

                                verticalLayout {
                                    // Adds 14dp of start padding between the icon and the text
                                    // column, keeping the existing top, end and bottom padding.
                                    setPaddingRelative(DimensionUtils.dpToPx(this, 14), paddingTop, paddingEnd, paddingBottom)

                                    textView {
                                        ViewHelper.setTextSizeFromResource(this, 2131165555)
                                        setTextColor(DimensionUtils.getThemeColor(this, android.R.attr.textColorPrimary))
                                        gravity = Gravity.START
                                        ViewHelper.applyCustomTypeface(this)
                                        text = bannerTitle
                                    }.lparams(wrapContent, wrapContent)

                                    val linkText = buyerProtectionBannerDTO.linkText
                                    if (DimensionUtils.hasText(linkText)) {
                                        // Removes every occurrence of the link text from the
                                        // banner text and appends one coloured copy at the end.
                                        // For example, text "Covered. Learn more" with link "Learn
                                        // more" becomes "Covered. " followed by a coloured "Learn
                                        // more". The !! on bannerText relies on the check that
                                        // guards this block.
                                        val textWithoutLink = bannerText!!.replace(linkText!!, "")
                                        val spannableLinkText = SpannableString(linkText)
                                        // The span only colours the link. There is no clickable
                                        // span here, so a tap on it reaches the banner's click
                                        // listener.
                                        spannableLinkText.setSpan(
                                            ForegroundColorSpan(DimensionUtils.color(this, 2131100861)),
                                            0,
                                            linkText.length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        val builder = SpannableStringBuilder()
                                        // bannerContent switches from the raw text to the builder
                                        // only when a link text exists. Without one, the text view
                                        // shows bannerText unchanged.
                                        bannerContent = builder
                                        builder.append(textWithoutLink)
                                        builder.append(spannableLinkText)
                                    }

                                    textView {
                                        id = R.id.tvBuyerProtectionBannerText
                                        ViewHelper.setTextSizeFromResource(this, 2131165555)
                                        setTextColor(DimensionUtils.getThemeColor(this, android.R.attr.textColorPrimary))
                                        gravity = Gravity.START
                                        text = bannerContent
                                        setLineSpacing(0f, 1.1f)
                                    }.lparams(wrapContent, wrapContent)
                                }
                            }
                        }.lparams(matchParent, wrapContent) {
                            topMargin = DimensionUtils.dpToPx(this@root, 16)
                        }
                    }
                    // Help centre row: it is filled only when hasText accepts the link text, the
                    // text and the URL. When one of them fails, an empty linear layout is still
                    // added.
                    val helpCenterAttributeDTO: HelpCenterAttributeDto? = option.helpCenterAttributeDTO
                    if (helpCenterAttributeDTO != null) {
                        linearLayout {
                            val linkText = helpCenterAttributeDTO.linkText
                            val text = helpCenterAttributeDTO.text
                            val linkUrl = helpCenterAttributeDTO.linkUrl
                            if (DimensionUtils.hasText(linkText) && DimensionUtils.hasText(text) && DimensionUtils.hasText(linkUrl)) {
                                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                                ComposeHelpers.setVerticalPadding(this, DimensionUtils.dpToPx(this, 15))

                                // The span is tied to this item, the number 1, linkUrl and this
                                // row, and one new span is created on each bind.
                                val linkAction = TrackingClickableSpan(this@AdDetailWidgetItem, 1, linkUrl, this)
                                // As with the banner, the link text is removed wherever it appears
                                // and appended once at the end. Here it carries the clickable
                                // span. The !! operators rely on the check above.
                                val textWithoutLink = text!!.replace(linkText!!, "")

                                textView {
                                    id = R.id.tvCreditTitle1
                                    ViewHelper.setTextSizeFromResource(this, 2131165555)
                                    setTextColor(DimensionUtils.getThemeColor(this, android.R.attr.textColorPrimary))
                                    gravity = Gravity.START
                                    val builder = SpannableStringBuilder()
                                    builder.append(textWithoutLink)
                                    // Appending with the span attaches the link action to exactly
                                    // the characters of the link text.
                                    builder.append(linkText, linkAction, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    setText(builder)
                                    // LinkMovementMethod routes taps inside the text to the
                                    // clickable span. Without it, the span would never receive the
                                    // tap.
                                    movementMethod = LinkMovementMethod.getInstance()
                                    // The whole text view also opens linkUrl, so taps outside the
                                    // link span still lead to the same URL.
                                    // A tap on the link span leaves it selected, and that span
                                    // already handles the tap.
                                    setOnClickListener {
                                        if (selectionStart == -1 && selectionEnd == -1) {
                                            // Tracks and opens linkUrl through the item, so this
                                            // path and any tracking done by the span go through
                                            // the same screen held in act.
                                            trackClick(this@AdDetailWidgetItem, linkUrl!!)
                                        }
                                    }
                                    setFocusable(View.FOCUSABLE)
                                    isClickable = true
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        ViewAccessibilityUtils.focusForScreenReaderText(this)
                                    }
                                    // Announced as a button, as the seller card announces its own
                                    // clickable container.
                                    setAccessibilityDelegate(AccessibilityInitDelegate { info ->
                                        (info as AccessibilityNodeInfo).className = "android.widget.Button"
                                        // The delegate's callback returns Unit, and its only
                                        // effect is the class name change on the node.
                                        Unit
                                    })
                                }.lparams(0, wrapContent, 1f)
                            }
                        }
                    }
                }
            }
            else -> {
                // Legal text form: binds the teaser into the inflated text view, and the tap opens
                // the full text.
                val viewModel = vm as LegalTextOnDemandModel
                val itemBinding = binding as SellerProfileNameBinding

                // A null teaser shows as empty text. A null teaserLabel likewise leaves an empty
                // spoken description on the container.
                itemBinding.tvSellerText.text = viewModel.teaser ?: ""
                val container = itemBinding.llSellerContainer
                container.contentDescription = viewModel.teaserLabel ?: ""
                // The click shows the teaser and the full text in an info dialog.
                container.setOnClickListener {
                    // Without a screen there is no fragment manager to show the dialog on, so the
                    // tap is ignored.
                    val screen = act ?: return@setOnClickListener
                    val dialog = InfoDialog()
                    // The dialog receives the teaser as its title and the full text as its content
                    // under fixed keys. Null values become empty strings.
                    dialog.arguments = Bundle().apply {
                        putString("BUNDLE_TITLE", viewModel.teaser ?: "")
                        putCharSequence("BUNDLE_CONTENT", viewModel.text ?: "")
                    }
                    // Shown on the activity's support fragment manager under a fixed tag. Each tap
                    // creates and shows a new InfoDialog instance.
                    dialog.show(screen.activity.supportFragmentManager, "INFO_DIALOG_TAG")
                }
            }
        }
    }

}
