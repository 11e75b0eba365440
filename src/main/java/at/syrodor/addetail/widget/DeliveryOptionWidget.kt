/*
 * Builds the delivery and payment section of an ad detail page from a DeliveryOptionModel.
 * createViewHolder makes an empty holder, and bindViewHolder clears it and fills it with a
 * vertical layout. That layout holds a title and then up to five optional rows in a fixed order:
 * P2P options, payment options, buyer protection, send offer and help center. Clicks go to the
 * nullable urlNavigator, buyerProtectionCallback and sendOfferCallback fields, which the caller
 * sets. While a field is null, its clicks do nothing. Remote icons are loaded into plain image
 * views through Glide.
 */
package at.syrodor.addetail.widget

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import at.syrodor.R
import at.syrodor.addetail.dto.BuyerProtectionAttributeDTO
import at.syrodor.addetail.dto.HelpCenterAttributeDTO
import at.syrodor.addetail.dto.P2POptionsAttributeDTO
import at.syrodor.addetail.dto.PaymentOptionsAttributeDTO
import at.syrodor.addetail.dto.SendOfferAttributeDTO
import at.syrodor.addetail.viewmodel.DeliveryOptionModel
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView
import com.bumptech.glide.Glide
import app.common.logging.AppLogger
import app.common.tracking.model.Tracker
import app.common.ui.listener.BuyerProtectionCallback
import app.common.ui.listener.ClickListenerAdapter
import app.common.ui.listener.LinkNavigator
import app.common.ui.listener.SendOfferCallback
import app.common.util.color
import app.common.util.colorFromContext
import app.common.util.dpToPx
import app.common.util.hasText
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.ankoView
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Renders one DeliveryOptionModel and reports the given type to the Widget interface.
 */
class DeliveryOptionWidget(private val deliveryOptionModel: DeliveryOptionModel, override val type: Int) : Widget {

    /**
     * Assigned in init to the same model object, so the Widget interface exposes the constructor's
     * model.
     */
    override var widgetVM: WidgetVM
    /**
     * Used only by the help-center link span; the safe call leaves the tap without effect while
     * this is null.
     */
    var urlNavigator: LinkNavigator? = null
    /**
     * Shared by the buyer-protection title, shield and remote icon, so all three open the same
     * action.
     */
    var buyerProtectionCallback: BuyerProtectionCallback? = null
    /**
     * Called only from the send-offer text link.
     */
    var sendOfferCallback: SendOfferCallback? = null

    init {
        widgetVM = deliveryOptionModel
    }

    /**
     * The holder starts from a fresh FrameLayout passed through initWidget; its content is built
     * later, in bindViewHolder.
     */
    override fun createViewHolder(parent: ViewGroup): Widget.WidgetHolder {
        val view = initWidget(FrameLayout(parent.context))
        return Widget.WidgetHolder(view)
    }

    override fun bindViewHolder(viewHolder: Widget.WidgetHolder) {
        val container = viewHolder.container
        // Binding can run again on the same holder, so earlier rows are removed first; otherwise
        // every bind would add another copy of the section.
        container.removeAllViews()

        // Views built here are added straight into the holder's container
        val adParameterLayout = AnkoContext.createDelegate(container).verticalLayout {
            // The title comes first, and the order of the blocks below fixes the top-to-bottom
            // order of the rows.
            title(deliveryOptionModel.title, titleLayoutId = R.id.title_id).lparams {
                gravity = Gravity.CENTER_VERTICAL
            }

            // Each row is built only when its DTO is non-null; a model with only payment and
            // help-center DTOs shows the title, the payment row and the help row.
            val p2POptionsAttribute = deliveryOptionModel.p2POptionsAttributeDTO
            if (p2POptionsAttribute != null) {
                createP2POptionsLayout(this, p2POptionsAttribute)
            }

            val paymentOptionsAttribute = deliveryOptionModel.paymentOptionsAttributeDTO
            if (paymentOptionsAttribute != null) {
                createPaymentOptionsLayout(this, paymentOptionsAttribute)
            }

            val buyerProtectionAttribute = deliveryOptionModel.buyerProtectionAttributeDTO
            if (buyerProtectionAttribute != null) {
                createBuyerProtectionLayout(this, buyerProtectionAttribute)
            }

            val sendOfferAttribute = deliveryOptionModel.sendOfferAttributeDTO
            if (sendOfferAttribute != null) {
                createSendOfferLayout(this, sendOfferAttribute)
            }

            val helpCenterAttribute = deliveryOptionModel.helpCenterAttributeDTO
            if (helpCenterAttribute != null) {
                createHelpCenterLayout(this, helpCenterAttribute)
            }
        }
    }

    /**
     * Any of text, linkText or linkUrl without text still adds a row to the parent, but it stays
     * an empty LinearLayout with no padding or children.
     */
    fun createHelpCenterLayout(parent: _LinearLayout, dto: HelpCenterAttributeDTO): LinearLayout {
        return parent.linearLayout {
            if (hasText(dto.text) && hasText(dto.linkText) && hasText(dto.linkUrl)) {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                padding = dpToPx(10)

                // A tap opens linkUrl with a tracker made from the model's verticalId; exceptions
                // are logged instead of thrown, so a failing navigation does not escape the click
                // handler.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View?) {
                        try {
                            val linkUrl = dto.linkUrl
                            urlNavigator?.open(linkUrl, "", true, false,
                                    Tracker.create(deliveryOptionModel.verticalId))
                        } catch (e: Exception) {
                            AppLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
                        }
                    }

                    // Replaces the default link look with blue text and no underline.
                    override fun updateDrawState(textPaint: TextPaint?) {
                        textPaint?.color = color(R.color.wh_blue)
                        textPaint?.isUnderlineText = false
                    }
                }
                val text = dto.text
                // Removes every occurrence of linkText from the body; for text "Need help? See
                // FAQ" and linkText "FAQ", textToBuild becomes "Need help? See ".
                val textToBuild = if (text.contains(dto.linkText)) text.replace(dto.linkText, "") else text
                textView {
                    textSizeDimen = 2131166060
                    textColor = color(R.color.wh_black_grey)
                    gravity = Gravity.START

                    val spannableString = SpannableStringBuilder()
                    spannableString.append(textToBuild)
                    u.c.a.b.a(spannableString, dto.linkText, clickableSpan)

                    setText(spannableString)
                    // A ClickableSpan only receives taps when the TextView has LinkMovementMethod;
                    // without this line the link would not respond.
                    movementMethod = LinkMovementMethod.getInstance()
                }.lparams(width = 0, height = wrapContent, weight = 1f)
            }
        }
    }

    /**
     * The link appears only when linkText and linkUrl are both non-null; a tap goes to
     * sendOfferCallback, and linkUrl is not opened here.
     */
    fun createSendOfferLayout(parent: _LinearLayout, dto: SendOfferAttributeDTO): LinearLayout {
        return parent.linearLayout {
            if (dto.linkText != null && dto.linkUrl != null) {
                addTextLink(dto.linkText, textColor = colorFromContext(context, R.color.wh_blue), onClickListener = {
                    sendOfferCallback?.onSendOfferClick()
                }, viewId = 2131298049).lparams(width = matchParent, height = WRAP_CONTENT)
                        .lparams(width = matchParent, height = WRAP_CONTENT) {
                            // Sets 20dp of space above the link and 10dp below it.
                            topMargin = dpToPx(20)
                            bottomMargin = dpToPx(10)
                        }
            }
        }
    }

    /**
     * Lays out the title, a shield icon, a flexible spacer and an optional remote icon in one
     * horizontal row.
     */
    fun createBuyerProtectionLayout(parent: _LinearLayout, dto: BuyerProtectionAttributeDTO): LinearLayout {
        return parent.linearLayout {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            padding = dpToPx(10)

            val title = dto.title
            textView(title) {
                textSizeDimen = 2131166060
                textColor = color(R.color.wh_black_grey)
                gravity = Gravity.START
                setOnClickListener(ClickListenerAdapter {
                    buyerProtectionCallback?.onBuyerProtectionClick()
                })
            }.lparams(width = wrapContent, height = wrapContent)

            ankoView({ SvgImageView(it) }, theme = 0) {
                setSvg(R.raw.ic_shield)
                setOnClickListener(ClickListenerAdapter {
                    buyerProtectionCallback?.onBuyerProtectionClick()
                })
                u.c.a.d.b(this, dpToPx(8))
                // CENTER draws the SVG at its own size in the middle of the 32x16dp box, with no
                // scaling.
                scaleType = ImageView.ScaleType.CENTER
            }.lparams(width = dpToPx(32), height = dpToPx(16)) {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }

            // This zero-width view with weight 1 takes all remaining width, which pushes the
            // optional icon to the end of the row.
            view().lparams(width = 0, height = wrapContent, weight = 1f)

            val iconUrl = dto.iconUrl
            // The remote icon is added only for a non-null URL; Glide fills the image view after
            // it has been added to the row.
            if (iconUrl != null) {
                imageView {
                    setOnClickListener(ClickListenerAdapter { buyerProtectionCallback?.onBuyerProtectionClick() })
                }.lparams(width = dpToPx(33), height = dpToPx(20)) {
                    gravity = Gravity.END
                }.also {
                    Glide.with(context).load(iconUrl).into(it)
                }
            }
        }
    }

    /**
     * The title has weight 1 and takes whatever width the fixed 33x20dp icons leave; a null or
     * empty icon list leaves the title alone across the row.
     */
    fun createPaymentOptionsLayout(parent: _LinearLayout, dto: PaymentOptionsAttributeDTO): LinearLayout {
        return parent.linearLayout {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            padding = dpToPx(10)

            val title = dto.title
            textView(title) {
                textSizeDimen = 2131166060
                textColor = color(R.color.wh_black_grey)
                gravity = Gravity.START
            }.lparams(width = 0, height = wrapContent, weight = 1f)
            // Each icon gets a 10dp start margin, so the icons keep their list order with gaps
            // between them.
            dto.paymentOptionIconUrls?.forEach { iconUrl ->
                imageView().lparams(width = dpToPx(33), height = dpToPx(20)) {
                    marginStart = dpToPx(10)
                    gravity = Gravity.END
                }.also {
                    Glide.with(context).load(iconUrl).into(it)
                }
            }
        }
    }

    /**
     * The title and costs both have zero width, so they share the width left after the icons in a
     * ratio of 0.8 to 0.2; with 300px left, the title gets 240px and the costs get 60px.
     */
    fun createP2POptionsLayout(parent: _LinearLayout, dto: P2POptionsAttributeDTO): LinearLayout {
        return parent.linearLayout {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            padding = dpToPx(10)

            val title = dto.title
            textView(title) {
                textSizeDimen = 2131166060
                textColor = color(R.color.wh_black_grey)
                gravity = Gravity.START
            }.lparams(width = 0, height = wrapContent, weight = 0.8f)

            val costs = dto.costs
            textView(costs) {
                textSizeDimen = 2131166060
                textColor = color(R.color.wh_black_grey)
                gravity = Gravity.END
            }.lparams(width = 0, height = wrapContent, weight = 0.2f)

            // Delivery icons come after the costs text and are loaded the same way as the payment
            // icons, one Glide request per URL.
            dto.deliveryIconUrls?.forEach { iconUrl ->
                imageView().lparams(width = dpToPx(33), height = dpToPx(20)) {
                    marginStart = dpToPx(10)
                    gravity = Gravity.END
                }.also {
                    Glide.with(context).load(iconUrl).into(it)
                }
            }
        }
    }
}
