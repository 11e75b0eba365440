/*
 * Builds the delivery-option section of an ad detail page as an Anko view tree from one
 * DeliveryOptionModel. createViewHolder wraps a FrameLayout passed through initWidget, and
 * bindViewHolder clears that container and fills it with a vertical column: a title row with icon,
 * then one row for each attribute DTO that is present, in a fixed order (peer-to-peer options,
 * payment options, buyer protection, banner, send offer, help center). Taps are forwarded to three
 * nullable listener properties, and remote icons are loaded by Glide into the image views of each
 * row.
 */
package at.syrodor.ad_detail.widget

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import at.syrodor.ad_detail.R
import at.syrodor.common_resources.R as CommonR
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.models.addetail.dto.BuyerProtectionAttributeDTO
import at.syrodor.models.addetail.dto.BuyerProtectionBannerDTO
import at.syrodor.models.addetail.dto.HelpCenterAttributeDTO
import at.syrodor.models.addetail.dto.P2POptionsAttributeDTO
import at.syrodor.models.addetail.dto.PaymentOptionsAttributeDTO
import at.syrodor.models.addetail.dto.SendOfferAttributeDTO
import at.syrodor.models.addetail.viewmodel.DeliveryOptionModel
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView

import com.bumptech.glide.Glide

import app.core.addetail.listener.BuyerProtectionListener
import app.core.addetail.listener.NavigationHandler
import app.core.addetail.listener.SendOfferListener
import app.core.convenience.ext.dpToPx
import app.core.convenience.ext.dpToPxFloat
import app.core.convenience.ext.resolveColor
import app.core.convenience.text.hasText
import app.core.logging.LogWriter

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.append
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.sdk21.listeners.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view

/**
 * Widget holding a single DeliveryOptionModel; the layout code reads that model directly rather
 * than going through widgetVM.
 */
class DeliveryOptionWidget(private val deliveryOptionModel: DeliveryOptionModel, override val type: Int) : Widget {

    /**
     * Starts as the same model object the layout is built from.
     */
    override var widgetVM: WidgetVM = deliveryOptionModel

    /**
     * The listeners are read with ?. only when a tap happens, so they can be set after binding;
     * while they are null, taps do nothing.
     */
    var navigationHandler: NavigationHandler? = null
    var buyerProtectionListener: BuyerProtectionListener? = null
    var sendOfferListener: SendOfferListener? = null

    override fun createViewHolder(parent: ViewGroup): Widget.ViewHolder =
        Widget.ViewHolder(initWidget(FrameLayout(parent.context)))

    /**
     * Rebuilds the whole view tree on every bind, so the order of the calls below is the
     * top-to-bottom order on screen.
     */
    override fun bindViewHolder(viewHolder: Widget.ViewHolder) {
        val viewGroup = viewHolder.container
        // A recycled holder still holds the previous children; without this, a second bind would
        // stack a second copy of the section underneath.
        viewGroup.removeAllViews()
        AnkoContext.createDelegate(viewGroup).verticalLayout {
            // The title row with the paylivery icon is always added, even when every section below
            // is absent.
            titleWithIcon(deliveryOptionModel.title, paddingTop = 10, iconResource = R.raw.icon_paylivery, viewId = R.id.deliveryOptionTitle).apply {
                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
            }

            // Each section is added only when its DTO is non-null; a null DTO leaves no row and no
            // spacing.
            deliveryOptionModel.p2POptionsAttributeDTO?.let { p2pOptions ->
                createP2POptionsLayout(this, p2pOptions)
            }

            deliveryOptionModel.paymentOptionsAttributeDTO?.let { paymentOptions ->
                createPaymentOptionsLayout(this, paymentOptions)
            }

            deliveryOptionModel.buyerProtectionAttributeDTO?.let { buyerProtection ->
                createBuyerProtectionLayout(this, buyerProtection)
            }

            deliveryOptionModel.buyerProtectionBannerDTO?.let { buyerProtectionBanner ->
                createBuyerProtectionBannerLayout(this, buyerProtectionBanner)
            }

            deliveryOptionModel.sendOfferAttributeDTO?.let { sendOffer ->
                createSendOfferLayout(this, sendOffer)
            }

            deliveryOptionModel.helpCenterAttributeDTO?.let { helpCenter ->
                createHelpCenterLayout(this, helpCenter)
            }
        }
    }

    /**
     * Horizontal row: a title and a cost text share the width left over after the fixed-size
     * icons.
     */
    fun createP2POptionsLayout(viewGroup: _LinearLayout, p2POptionsAttributeDTO: P2POptionsAttributeDTO) = viewGroup.linearLayout {
        topPadding = dpToPx(10)
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        textView {
            textSizeDimen = CommonR.dimen.text_size_m
            textColor = resolveColor(CommonR.color.wh_grey93)
            gravity = Gravity.START
            text = p2POptionsAttributeDTO.title
        }.apply {
            // Weights split only the leftover space: with two icons, 2 × (33 + 10) dp is reserved
            // first, and the remainder goes 80 % to the title and 20 % to the costs.
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.8f)
        }
        textView {
            textSizeDimen = CommonR.dimen.text_size_m
            textColor = resolveColor(CommonR.color.wh_grey93)
            gravity = Gravity.END
            text = p2POptionsAttributeDTO.costs
        }.apply {
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.2f)
        }
        // One 33×20 dp image view per URL; a null list adds no icons, and the title and costs then
        // take the whole width.
        p2POptionsAttributeDTO.deliveryIconUrls?.forEach {
            imageView {
                layoutParams = LinearLayout.LayoutParams(
                        dpToPx(33),
                        dpToPx(20)
                ).apply {
                    gravity = Gravity.END
                    marginStart = dpToPx(10)
                }
                Glide.with(context).load(it).into(this)
            }
        }
    }

    /**
     * Same row pattern as the P2P options, but without a cost column, so the title's weight of 1
     * takes all width not used by the icons.
     */
    fun createPaymentOptionsLayout(viewGroup: _LinearLayout, paymentOptionsAttributeDTO: PaymentOptionsAttributeDTO) = viewGroup.linearLayout {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        topPadding = dpToPx(10)
        textView {
            textSizeDimen = CommonR.dimen.text_size_m
            textColor = resolveColor(CommonR.color.wh_grey93)
            gravity = Gravity.START
            text = paymentOptionsAttributeDTO.title
        }.apply {
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
        }
        paymentOptionsAttributeDTO.paymentOptionIconUrls?.forEach {
            imageView {
                layoutParams = LinearLayout.LayoutParams(
                        dpToPx(33),
                        dpToPx(20)
                ).apply {
                    gravity = Gravity.END
                    marginStart = dpToPx(10)
                }
                Glide.with(context).load(it).into(this)
            }
        }
    }

    /**
     * Title, question-mark icon, flexible spacer and optional remote icon. Each of the three
     * tappable parts calls the same buyerProtectionListener method.
     */
    fun createBuyerProtectionLayout(viewGroup: _LinearLayout, buyerProtectionAttributeDTO: BuyerProtectionAttributeDTO) = viewGroup.linearLayout {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        topPadding = dpToPx(10)
        textView {
            textSizeDimen = CommonR.dimen.text_size_m
            textColor = resolveColor(CommonR.color.wh_grey93)
            gravity = Gravity.START
            onClick {
                buyerProtectionListener?.onBuyerProtectionClick()
            }
            text = buyerProtectionAttributeDTO.title
        }.apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
        // SVG help icon is 32×16 dp; its 8 dp horizontal padding and CENTER scale type keep the
        // glyph small inside that box.
        ankoView({ SvgImageView(it) }, theme = 0) {
            setSvg(CommonR.raw.icon_questionmark)
            onClick {
                buyerProtectionListener?.onBuyerProtectionClick()
            }
            horizontalPadding = dpToPx(8)
            scaleType = ImageView.ScaleType.CENTER
        }.lparams(dpToPx(32), dpToPx(16)) {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        // Zero-width view with weight 1 absorbs the free space, pushing the remote icon to the far
        // end of the row.
        view().lparams(0, WRAP_CONTENT) {
            weight = 1f
        }
        buyerProtectionAttributeDTO.iconUrl?.let {
            imageView {
                onClick {
                    buyerProtectionListener?.onBuyerProtectionClick()
                }
                layoutParams = LinearLayout.LayoutParams(
                        dpToPx(33),
                        dpToPx(20)
                ).apply {
                    gravity = Gravity.END
                }
                Glide.with(context).load(it).into(this)
            }
        }
    }

    /**
     * The outer row and its click listener are always created, but its content, padding and
     * background are set only when both title and text have text. Otherwise an empty row with the
     * 16 dp top margin is still added.
     */
    fun createBuyerProtectionBannerLayout(viewGroup: _LinearLayout, buyerProtectionBannerDTO: BuyerProtectionBannerDTO) = viewGroup.linearLayout {
        onClick {
            buyerProtectionListener?.onBuyerProtectionClick()
        }
        buyerProtectionBannerDTO.apply {
            // Both values must pass hasText; a banner with only one of them shows no content.
            title?.takeIf { it.hasText() }?.let { bannerTitle ->
                text?.takeIf { it.hasText() }?.let { bannerText ->
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    horizontalPadding = dpToPx(16)
                    verticalPadding = dpToPx(8)
                    orientation = LinearLayout.HORIZONTAL
                    // Rounded rectangle with a light fill and a thin outline; toInt truncates the
                    // fractional pixel width of the 0.5 dp stroke.
                    background = ShapeFactory.instance.createRectangle {
                        cornerRadius(10f)
                        solidColor(resolveColor(CommonR.color.wh_babyseal))
                        strokeColor(resolveColor(CommonR.color.wh_owl))
                        strokeWidth(dpToPxFloat(0.5f).toInt())
                    }

                    iconUrl?.let {
                        imageView {
                            layoutParams = LinearLayout.LayoutParams(
                                dpToPx(30),
                                dpToPx(30)
                            ).apply {
                                gravity = Gravity.CENTER
                            }
                            Glide.with(context).load(it).into(this)
                        }
                    }

                    // Column holding the bold title above the body text, to the right of the
                    // optional 30 dp icon.
                    verticalLayout {
                        bottomPadding = dpToPx(14)
                        textView {
                            textSizeDimen = CommonR.dimen.text_size_m
                            textColor = resolveColor(CommonR.color.wh_grey93)
                            gravity = Gravity.START
                            // Passing the current typeface keeps the font family and only adds
                            // bold.
                            setTypeface(typeface, Typeface.BOLD)
                            text = bannerTitle
                        }.apply {
                            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        }

                        // The link text is moved to the end of the text and shown in the link colour
                        var spannableText: CharSequence = bannerText
                        // Example: text "Pay safely. Learn more" with link "Learn more" becomes
                        // "Pay safely. " followed by a cyan "Learn more". The span only colours
                        // the text; taps come from the click listener on the whole banner.
                        linkText?.takeIf { it.hasText() }?.let { linkClickText ->
                            val textWithoutLink = bannerText.replace(linkClickText, "")
                            val spannable = SpannableString(linkClickText).apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        resolveColor(CommonR.color.wh_cyanblue)
                                    ),
                                    0,
                                    linkClickText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            spannableText = SpannableStringBuilder().apply {
                                append(textWithoutLink)
                                append(spannable)
                            }
                        }

                        textView {
                            textSizeDimen = CommonR.dimen.text_size_m
                            textColor = resolveColor(CommonR.color.wh_grey93)
                            gravity = Gravity.START
                            text = spannableText
                            // Multiplier 1.1 with no extra spacing, so the gap between lines grows
                            // in proportion to the text size.
                            setLineSpacing(0f, 1.1f)
                        }.apply {
                            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        }
                    }
                }
            }
        }
    }.apply {
        // Applied to the outer row after it is built, so the 16 dp top margin is present even when
        // the banner content was skipped.
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topMargin = viewGroup.dpToPx(16)
        }
    }

    /**
     * The link is shown only when linkText has text and linkUrl is non-null. The URL itself is not
     * used here; the tap goes to sendOfferListener. The outer row is added even when no link is
     * shown.
     */
    fun createSendOfferLayout(viewGroup: _LinearLayout, sendOfferAttributeDto: SendOfferAttributeDTO) = viewGroup.linearLayout {
        sendOfferAttributeDto.linkText?.takeIf { it.hasText() && sendOfferAttributeDto.linkUrl != null }?.let { sendOfferLinkText ->
            addTextLink(sendOfferLinkText, color = resolveColor(CommonR.color.wh_cyanblue), onClickListener = {
                sendOfferListener?.onSendOfferClick()
            }, viewId = R.id.sellerCommercialTextLink).apply {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                layoutParams = LinearLayout.LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
                ).apply {
                    // Spacing of 20 dp above and 10 dp below separates the link from the sections
                    // around it.
                    topMargin = dpToPx(20)
                    bottomMargin = dpToPx(10)
                }
            }
        }
    }

    fun createHelpCenterLayout(viewGroup: _LinearLayout, helpCenterAttributeDTO: HelpCenterAttributeDTO) = viewGroup.linearLayout {
        val linkText = helpCenterAttributeDTO.linkText
        val text = helpCenterAttributeDTO.text
        val url = helpCenterAttributeDTO.linkUrl
        // Content is added only when all three values have text; the !! assertions below rely on
        // this check having passed for each of them.
        if (linkText.hasText() && text.hasText() && url.hasText()) {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            topPadding = dpToPx(10)
            // One span instance per bind; it holds this row to resolve its colour and the widget
            // to reach navigationHandler at tap time.
            val clickableSpan = HelpCenterLinkSpan(this, url!!, this@DeliveryOptionWidget, helpCenterAttributeDTO)
            // Removes every occurrence of the link text so that it appears exactly once, at the
            // end, as the clickable part.
            val spannableText = text!!.replace(linkText!!, "")
            textView {
                textSizeDimen = CommonR.dimen.text_size_m
                textColor = resolveColor(CommonR.color.wh_grey93)
                gravity = Gravity.START
                this.text = SpannableStringBuilder().apply {
                    append(spannableText)
                    // Anko's append attaches the span only to the appended link text, so the rest
                    // of the sentence is not clickable.
                    append(linkText, clickableSpan)
                }
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan,
                // and the link would be drawn but never fire.
                movementMethod = LinkMovementMethod.getInstance()
            }.apply {
                layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
            }
        }
    }

    /**
     * Span drawn over the help-center link; on tap it navigates to the stored URL through the
     * widget's current navigationHandler.
     */
    class HelpCenterLinkSpan(private val view: _LinearLayout, private val url: String, private val widget: DeliveryOptionWidget, helpCenterAttributeDTO: HelpCenterAttributeDTO) : ClickableSpan() {
        override fun onClick(v: View) {
            // The tracking category comes from the model's verticalId. Any exception is logged and
            // swallowed, so a failed navigation does not propagate out of the click handler.
            try {
                widget.navigationHandler?.navigateTo(url, "", true, false, XitiConstants.xitiCategory(widget.deliveryOptionModel.verticalId))
            } catch (e: Exception) {
                LogWriter.logError(LogCategory.APP, null, e, "Error while executing safe{} block")
            }
        }

        /**
         * Replaces ClickableSpan's default link styling: cyan text and no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = view.resolveColor(CommonR.color.wh_cyanblue)
            ds.isUnderlineText = false
        }
    }
}
