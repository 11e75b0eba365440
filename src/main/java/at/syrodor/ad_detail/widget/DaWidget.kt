/*
 * Builds a list item that shows a title, a subtitle, an action area and a logo row from a DaModel,
 * and opens the model's button URL in an external browser through the optional navigator.
 * createViewHolder wraps a new FrameLayout through initWidget, and bindViewHolder then builds the
 * whole view tree in code with Anko DSL calls, picking the action area from model.layoutType. In
 * the input layout, the amount is read from daPriceEditText when the button is tapped. It is then
 * written as a "price" parameter into the URL carried in the "redir" parameter of the decoded
 * button URL. The lateinit fields daText and daPriceEditText are only assigned during binding, so
 * reading them before bindViewHolder has built that part throws
 * UninitializedPropertyAccessException.
 */
package at.syrodor.ad_detail.widget

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.n_2

import at.syrodor.R
import at.syrodor.convenience.platform.createRipple
import at.syrodor.convenience.platform.view.EditTextUtils
import at.syrodor.models.addetail.viewmodel.DaModel
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.whlog.safe
import at.syrodor.whsvg.SvgImageView
import at.syrodor.whsvg.SvgLoader

import java.net.URLDecoder

import layouts.WidgetLinearLayout

import navigation.launchWebBrowser

import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.editText
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.sdk21.listeners.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

import shape.rectangle

import strings.StringUtils

import styling.ViewStyling

import urls.replaceOrAddQueryParameter

import viewutils.ViewUtils

import widgets.Navigator
import widgets.Widget

/**
 * The views are built only from the constructor model, and type is passed through unchanged to
 * satisfy the Widget contract.
 */
class DaWidget(
    private val model: DaModel,
    override val type: Int
) : Widget {

    /**
     * Caption view of the logo row, kept so the SVG logo can be placed to its right with rightOf;
     * assigned in bindViewHolder.
     */
    private lateinit var daText: TextView
    /**
     * Height of the action row in dp, turned into pixels with ViewUtils.dpToPx in both layout
     * types.
     */
    private val buttonHeight = 40
    /**
     * Starts as the same model the views are built from; since it is a var, it can be reassigned
     * through the Widget contract without changing the model used for binding.
     */
    override var widgetVM: WidgetVM = model
    /**
     * Amount field of the INPUT layout, read by the button's click listener at tap time. In the
     * BUTTON layout it is never assigned.
     */
    private lateinit var daPriceEditText: EditText
    /**
     * Optional; while it is null, taps on either button do nothing because launchWebBrowser is
     * reached through a safe call.
     */
    var navigator: Navigator? = null

    /**
     * Maps the integer model.layoutType to the action area that is drawn. A value matching neither
     * entry draws no action row, leaving only the title, subtitle and logo row.
     */
    enum class LayoutType(val value: Int) {
        BUTTON(1),
        INPUT(2)
    }

    /**
     * Builds the full content on every call, with a WidgetLinearLayout as root and children added
     * in this order: title, subtitle, optional action row, logo row.
     */
    override fun bindViewHolder(viewHolder: Widget.ViewHolder) {
        with(viewHolder) {
            // 3 dp corner radius in pixels, shared by both halves of the price field and by both
            // button ripples so the joined controls share one rounding.
            val buttonCornerRadius = ViewUtils.dpToPxFloat(itemView, 3f)
            n_2.h(parent, parent).ankoView({ WidgetLinearLayout(it, 500, 1) }, theme = 0) content@{
                // Title: bold, one line, ellipsised at the end, with 4 dp below to separate it
                // from the subtitle.
                textView {
                    text = model.title
                    textColor =
                        ViewUtils.getColorFromAttr(android.R.attr.textColorPrimary, this)
                    typeface = Typeface.DEFAULT_BOLD
                    ellipsize = TextUtils.TruncateAt.END
                    isSingleLine = true
                    ViewStyling.setTextSizeRes(this, R.dimen.text_size_m)
                    // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the
                    // line spans the width and wraps its height.
                    layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                        bottomMargin = ViewUtils.dpToPx(4, this@content)
                    }
                }
                // Subtitle, styled like the title but in regular weight and with no bottom margin.
                textView {
                    text = model.subText
                    textColor =
                        ViewUtils.getColorFromAttr(android.R.attr.textColorPrimary, this)
                    ellipsize = TextUtils.TruncateAt.END
                    isSingleLine = true
                    ViewStyling.setTextSizeRes(this, R.dimen.text_size_m)
                    layoutParams = LinearLayout.LayoutParams(-1, -2)
                }
                // For example, layoutType 2 draws the amount field plus a button, and 1 draws one
                // full-width button; any other value skips this block.
                when (model.layoutType) {
                    LayoutType.INPUT.value -> {
                        // The price field takes the width left by weight 1 with a 10 dp gap, and
                        // the button wraps its text.
                        linearLayout inputRow@{
                            orientation = LinearLayout.HORIZONTAL
                            linearLayout priceField@{
                                orientation = LinearLayout.HORIZONTAL
                                // Currency prefix that forms the left half of the price field.
                                textView {
                                    background = LayerDrawable(
                                        arrayOf(
                                            GradientDrawable().apply {
                                                gradientType = GradientDrawable.LINEAR_GRADIENT
                                                shape = GradientDrawable.RECTANGLE
                                                // cornerRadii holds four x/y pairs in the order
                                                // top-left, top-right, bottom-right, bottom-left, so
                                                // only the left corners are rounded; the edit text
                                                // rounds the right ones.
                                                cornerRadii = floatArrayOf(
                                                    buttonCornerRadius, buttonCornerRadius,
                                                    0f, 0f,
                                                    0f, 0f,
                                                    buttonCornerRadius, buttonCornerRadius
                                                )
                                                setColor(
                                                    ViewUtils.getColorFromAttr(
                                                        R.attr.formInputHintBackground,
                                                        this@textView
                                                    )
                                                )
                                                // 1 dp border in the border color; a dash width and
                                                // gap of 0 give a solid line.
                                                setStroke(
                                                    ViewUtils.dpToPx(1, this@textView),
                                                    ViewUtils.getColorFromAttr(R.attr.borderColor, this@textView),
                                                    0f,
                                                    0f
                                                )
                                            }
                                        )
                                    ).apply {
                                        // The negative right inset of 1 dp pushes this layer's
                                        // right stroke outside the view bounds, so the separate 1
                                        // dp divider is the only line between prefix and input.
                                        setLayerInset(0, 0, 0, -ViewUtils.dpToPx(1, this@textView), 0)
                                    }
                                    gravity = Gravity.CENTER_VERTICAL
                                    text = "€"
                                    textColor =
                                        ViewUtils.getColorFromAttr(
                                            android.R.attr.textColorPrimary,
                                            this
                                        )
                                    ViewStyling.setTextSizeRes(this, R.dimen.text_size_m)
                                    typeface = Typeface.DEFAULT
                                    ViewStyling.setLeftPadding(ViewUtils.dpToPx(10, this), this)
                                    ViewStyling.setRightPadding(
                                        ViewUtils.dpToPx(10, this),
                                        this
                                    )
                                }.lparams(
                                    width = wrapContent,
                                    height = matchParent
                                )
                                // 1 dp vertical divider in the border color between the prefix and
                                // the input.
                                view {
                                    backgroundColor =
                                        ViewUtils.getColorFromAttr(R.attr.borderColor, this)
                                }.lparams(width = ViewUtils.dpToPx(1, this@priceField), height = matchParent)
                                // The field starts with model.price as its text on each bind,
                                // replacing anything typed earlier in a rebuilt view.
                                val price = model.price
                                editText(price) {
                                    id = R.id.daPrice
                                    background = LayerDrawable(
                                        arrayOf(
                                            GradientDrawable().apply {
                                                gradientType = GradientDrawable.LINEAR_GRADIENT
                                                shape = GradientDrawable.RECTANGLE
                                                // Mirror of the prefix shape: only the top-right and
                                                // bottom-right corners are rounded.
                                                cornerRadii = floatArrayOf(
                                                    0f, 0f,
                                                    buttonCornerRadius, buttonCornerRadius,
                                                    buttonCornerRadius, buttonCornerRadius,
                                                    0f, 0f
                                                )
                                                setColor(
                                                    ViewUtils.getColorFromAttr(
                                                        R.attr.formInputBackground,
                                                        this@editText
                                                    )
                                                )
                                                setStroke(
                                                    ViewUtils.dpToPx(1, this@editText),
                                                    ViewUtils.getColorFromAttr(R.attr.borderColor, this@editText),
                                                    0f,
                                                    0f
                                                )
                                            }
                                        )
                                    ).apply {
                                        // The negative left inset hides this layer's left stroke,
                                        // for the same reason as the prefix's right inset.
                                        setLayerInset(0, -ViewUtils.dpToPx(1, this@editText), 0, 0, 0)
                                    }
                                    hint = context.getString(R.string.da_loan_amount_hint)
                                    setHintTextColor(
                                        ViewUtils.getColorFromAttr(
                                            android.R.attr.textColorHint,
                                            this
                                        )
                                    )
                                    textColor =
                                        ViewUtils.getColorFromAttr(
                                            android.R.attr.textColorPrimary,
                                            this
                                        )
                                    ViewStyling.setTextSizeRes(this, R.dimen.text_size_m)
                                    ViewStyling.setLeftPadding(ViewUtils.dpToPx(10, this), this)
                                    isSingleLine = true
                                    // Number keyboard plus the 7-character limit keep a typed
                                    // amount to at most 7 digits, so 9999999 stays well within Int
                                    // range for the toInt in the click listener.
                                    inputType = InputType.TYPE_CLASS_NUMBER
                                    EditTextUtils.setMaxLength(
                                        this,
                                        7
                                    )
                                }.also {
                                    // Kept so the click listener reads the current text at tap
                                    // time rather than the value at bind time.
                                    daPriceEditText = it
                                }.lparams(
                                    width = ViewUtils.dpToPx(0, this@priceField),
                                    height = matchParent
                                ) {
                                    // Width 0 with weight 1 lets the input fill whatever the
                                    // wrap-content prefix and the divider leave.
                                    weight =
                                        1f
                                }
                            }.lparams(width = ViewUtils.dpToPx(0, this@inputRow), height = matchParent) {
                                weight =
                                    1f
                                rightMargin = ViewUtils.dpToPx(10, this@inputRow)
                            }
                            textView {
                                setOnClickListener {
                                    // When parseNumber yields null or the value is not above 0,
                                    // amount is null and the tap does nothing; for example, "1500"
                                    // gives 1500 and continues.
                                    val amount =
                                        StringUtils.parseNumber(
                                            daPriceEditText.text.toString()
                                        )?.toInt()?.takeIf { it > 0 }
                                    if (amount != null) {
                                        // Stays the original button URL unless the decoded URL
                                        // could be parsed.
                                        var encodedButtonUrl = model.buttonUrl
                                        // The entered price is put into the "redir" target of the decoded button URL
                                        val redirect = safe {
                                            // Decoding first lets the whole button URL be parsed
                                            // as a Uri so that its "redir" query parameter can be
                                            // read.
                                            URLDecoder.decode(encodedButtonUrl, Charsets.UTF_8.name())
                                        }
                                            .let { safe { Uri.parse(it) } }
                                        // If there is no decoded Uri or no "redir" parameter, the
                                        // target is empty and only the price is added to it.
                                        val redir = redirect?.getQueryParameter("redir") ?: ""
                                        val amountParam = amount.toString()
                                        // Sets "price" to the amount on the redirect target; for
                                        // example, a target query "a=1" with amount 1500 becomes
                                        // "a=1&price=1500".
                                        val redirectUrl =
                                            Uri.parse(redir).replaceOrAddQueryParameter(
                                                "price",
                                                amountParam
                                            ).toString()
                                        // If redirect is null, redirectUrl goes unused and the
                                        // original URL opens without the amount.
                                        if (redirect != null) {
                                            // Replaces the "redir" value with the URL that carries
                                            // the price, then turns every "&" in the whole string
                                            // into "%26", including the separators of the outer
                                            // query.
                                            encodedButtonUrl =
                                                redirect.replaceOrAddQueryParameter(
                                                    "redir",
                                                    redirectUrl
                                                ).toString().replace(
                                                    "&",
                                                    "%26"
                                                )
                                        }
                                        // Opens the result externally, passing
                                        // model.organisationName along with the URL.
                                        navigator?.launchWebBrowser(
                                            encodedButtonUrl,
                                            openExternally = true,
                                            organisationName = model.organisationName
                                        )
                                    }
                                }
                                // Ripple background whose mask is a colorPrimary rounded rectangle
                                // using the shared corner radius, so the button looks like the
                                // field's rounding.
                                background = createRipple(context) {
                                    mask = rectangle {
                                        color =
                                            ViewUtils.getColorFromAttr(R.attr.colorPrimary, this@textView)
                                        cornerRadius =
                                            buttonCornerRadius
                                    }
                                }
                                gravity = Gravity.CENTER
                                text = model.buttonText
                                textColor =
                                    ViewUtils.getColorFromAttr(
                                        R.attr.colorOnPrimary,
                                        this
                                    )
                                ViewStyling.setTextSizeRes(this, R.dimen.text_size_m)
                                typeface = Typeface.DEFAULT_BOLD
                                // 25 dp on each side sets the button's width, since the button
                                // wraps its text.
                                ViewStyling.setLeftPadding(ViewUtils.dpToPx(25, this), this)
                                ViewStyling.setRightPadding(
                                    ViewUtils.dpToPx(25, this),
                                    this
                                )
                            }.lparams(
                                width = wrapContent,
                                height = matchParent
                            )

                        }.lparams(width = matchParent, height = ViewUtils.dpToPx(buttonHeight, this@content)) {
                            // 12 dp above and below separate the action row from the subtitle and
                            // the logo row, the same as in the BUTTON layout.
                            topMargin = ViewUtils.dpToPx(12, this@content)
                            bottomMargin = ViewUtils.dpToPx(12, this@content)
                        }
                    }
                    LayoutType.BUTTON.value -> {
                        // Here the whole row is the click target, and it opens model.buttonUrl
                        // unchanged, with no amount added.
                        this.linearLayout {
                            onClick {
                                navigator?.launchWebBrowser(
                                    model.buttonUrl,
                                    openExternally = true,
                                    organisationName = model.organisationName
                                )
                            }
                            orientation = LinearLayout.HORIZONTAL
                            background = createRipple(context) {
                                mask = rectangle {
                                    color = ViewUtils.getColorFromAttr(R.attr.colorPrimary, this@linearLayout)
                                    cornerRadius = buttonCornerRadius
                                }
                            }
                            textView {
                                // The label does not consume taps, so they reach the row's click
                                // listener.
                                isClickable = false
                                text = model.buttonText
                                textAlignment = View.TEXT_ALIGNMENT_CENTER
                                textColor = ViewUtils.getColorFromAttr(R.attr.colorOnPrimary, this)
                                ViewStyling.setTextSizeRes(this, R.dimen.text_size_m)
                                typeface = Typeface.DEFAULT_BOLD
                                gravity = Gravity.CENTER
                            }.lparams(matchParent, wrapContent) {
                                gravity = Gravity.CENTER_VERTICAL
                            }
                        }.lparams(matchParent, ViewUtils.dpToPx(buttonHeight, this@content)) {
                            topMargin = ViewUtils.dpToPx(12, this@content)
                            bottomMargin = ViewUtils.dpToPx(12, this@content)
                        }
                    }
                }
                // Logo row: the caption sits at the bottom, and the SVG logo, 13 dp high, sits to
                // its right and is centred vertically.
                relativeLayout {
                    textView {
                        id = R.id.daIconTextID
                        text = model.logoText
                        textColor =
                            ViewUtils.getColorFromAttr(android.R.attr.textColorSecondary, this)
                        ViewStyling.setTextSizeRes(this, R.dimen.text_size_xs)
                        includeFontPadding = false
                    }.also {
                        // Kept so the logo's rightOf rule can refer to it; that rule depends on
                        // the caption's id set above.
                        daText = it
                    }.lparams(wrapContent, wrapContent) {
                        rightMargin = ViewUtils.dpToPx(10, this@relativeLayout)
                        alignParentBottom()
                    }
                    // One context is shared by the SvgImageView constructor and the SvgLoader
                    // call.
                    val context = context
                    // Created directly instead of through the DSL, so it is added with addView
                    // first and gets its RelativeLayout params afterwards through lparams.
                    val daIconSvgView = SvgImageView(context)
                    with(daIconSvgView) {
                        id = R.id.daIconSvgID
                        // Loads the image at model.logoUrl into this view through SvgLoader.
                        SvgLoader.load(context, this, model.logoUrl)
                    }
                    addView(daIconSvgView)
                    daIconSvgView.lparams(wrapContent, ViewUtils.dpToPx(13, this)) {
                        rightOf(daText)
                        centerVertically()
                    }
                }.lparams(width = matchParent, height = wrapContent)
            }
        }
    }

    /**
     * Each holder gets a new FrameLayout on the parent's context, passed to initWidget with true;
     * bindViewHolder then builds the content through that holder.
     */
    override fun createViewHolder(parent: ViewGroup): Widget.ViewHolder {
        return Widget.ViewHolder(initWidget(FrameLayout(parent.context), true))
    }
}
