/*
 * Builds small detail-screen widgets in code with Anko's DSL: titles, two-column key/value rows,
 * icon-and-text rows, a reply-time notice, a "more" link, a bordered text link with an optional
 * badge, download rows and spacers. Each function is an extension on ViewManager, so the view it
 * creates is added to the receiver's parent, and the function returns that view for further
 * tweaking. twoValueField and keyValueField hand off to doubleTextViews, which holds the shared
 * two-column layout. Image loads through Glide and SVGGlide start while the view is being built.
 */
package at.syrodor.addetail.widget

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.core.view.MaxWidthLinearLayout
import app.core.view.colorFromRes
import app.core.view.dipToFloat
import app.core.view.dipToPx
import app.core.view.dp
import app.core.view.dpFloat
import app.core.view.getColorCompat
import app.core.view.resourceColor
import app.core.view.setSelectableItemBackground
import app.core.view.shape.createShape

import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView
import at.syrodor.widget.FormsButton

import com.bumptech.glide.Glide

import org.jetbrains.anko.*
import org.jetbrains.anko.custom.ankoView

/**
 * marginLeft becomes left padding in raw pixels, not dp, so callers convert it themselves. Titles
 * created with the default id all share R.id.adview_title.
 */
fun ViewManager.title(
    title: String,
    textSize: Float = 14f,
    marginLeft: Int = 0,
    id: Int = R.id.adview_title
): TextView = textView {
    this.id = id
    // The size is in sp, so it follows the user's font scale setting.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    textColor = ContextCompat.getColor(context, R.color.black)
    setTypeface(null, Typeface.BOLD)
    setPadding(marginLeft, 0, 0, 0)
    text = title
}

fun ViewManager.twoValueField(
    textLeft: String,
    textRight: String
): LinearLayout = doubleTextViews(textLeft, textRight)

/**
 * isKeyLeftAligned actually sets the value column's gravity, START when true and END when false.
 * isBold only affects the key text.
 */
fun ViewManager.keyValueField(
    textLeft: String,
    textRight: String,
    isBold: Boolean,
    isKeyLeftAligned: Boolean
): LinearLayout = doubleTextViews(textLeft, textRight, if (isKeyLeftAligned) Gravity.START else Gravity.END, isBold)

fun ViewManager.doubleTextViews(
    key: String,
    value: String,
    valueGravity: Int = Gravity.START,
    isKeyBold: Boolean = false
): LinearLayout = linearLayout {
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // Both columns use width 0 and weight 1, so they split the row equally whatever the text
    // lengths. For example, a 300dp row gives each column 150dp.
    textView {
        setPadding(0, context.dipToPx(2), 0, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textColor = ContextCompat.getColor(context, R.color.black)
        gravity = Gravity.START
        if (isKeyBold) {
            setTypeface(null, Typeface.BOLD)
        }
        text = key
    }.lparams(width = 0, height = WRAP_CONTENT, weight = 1f)

    textView {
        setPadding(0, context.dipToPx(2), 0, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textColor = ContextCompat.getColor(context, R.color.black)
        gravity = valueGravity
        text = value
    }.lparams(width = 0, height = WRAP_CONTENT, weight = 1f)
}

fun ViewManager.keyDescriptionViews(
    description: String,
    value: String,
    descriptionId: Int,
    valueId: Int
): LinearLayout = linearLayout {
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // An empty description drops both the description and the 4dp spacer, so the value fills the
    // whole row. Otherwise the 1:3 weights share the width left after the spacer: a 404dp row
    // gives 100dp to the description and 300dp to the value.
    if (description.isNotEmpty()) {
        textView {
            id = descriptionId
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textColor = context.getColorCompat(R.color.black)
            text = description
        }.lparams(width = 0, height = WRAP_CONTENT, weight = 1f)
        view {}.lparams(width = dp(4), height = wrapContent)
    }

    textView {
        id = valueId
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textColor = context.getColorCompat(R.color.black)
        text = value
    }.lparams(width = 0, height = WRAP_CONTENT, weight = 3f)
}

fun ViewManager.iconValueTextView(iconUrl: String?, value: String, valueId: Int): LinearLayout = linearLayout {
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // The !! below cannot fail, because isNullOrEmpty has already ruled out null here.
    if (!iconUrl.isNullOrEmpty()) {
        ankoView({ SvgImageView(it) }, 0) {
            SVGGlide.loadSvg(context, this, iconUrl!!)
        }.lparams(
            width = context.dipToPx(8),
            height = wrapContent) {
            gravity = Gravity.CENTER_VERTICAL
            rightMargin = context.dipToPx(4)
        }
    }
    textView {
        id = valueId
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textColor = context.getColorCompat(R.color.black)
        text = value
    }
}

/**
 * The icon sits in a frame that matches the row height, so CENTER_VERTICAL lines it up with the
 * text beside it.
 */
fun ViewManager.addReplyTime(text: String): LinearLayout =
    linearLayout {
        orientation = LinearLayout.HORIZONTAL
        frameLayout {
            ankoView({ SvgImageView(it) }, 0) {
                setSvg(R.raw.icon_attention)
                setSvgColor(resourceColor(2131100754))
            }.lparams(width = dp(12), height = dp(12)) {
                gravity = Gravity.CENTER_VERTICAL
            }
        }.lparams(width = wrapContent, height = matchParent)
        textView(text) {
            textSize = 12f
            textColor = resourceColor(2131100744)
            bottomPadding = dp(4)
        }.lparams(width = wrapContent, height = matchParent) {
            leftMargin = dp(4)
        }
    }

/**
 * The whole row is the click target and shows the selectable-item ripple. It holds the text
 * followed by a 20dp tinted icon.
 */
fun ViewManager.addMoreLink(
        text: String,
        onClickListener: (View) -> Unit
): LinearLayout = linearLayout {
    setSelectableItemBackground()
    setOnClickListener(onClickListener)
    val paddingSize = context.dipToPx(2)
    setPadding(0, paddingSize, 0, paddingSize)
    textView {
        textColor = ContextCompat.getColor(context, R.color.wh_artemis)
        this.text = text
    }.lparams(
            width = WRAP_CONTENT,
            height = WRAP_CONTENT) {
        gravity = Gravity.CENTER_VERTICAL
    }
    ankoView({ SvgImageView(it) }, 0) {
        layoutParams = LinearLayout.LayoutParams(context.dipToPx(20), context.dipToPx(20)).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        setSvg(2131755037)
        setSvgColor(ContextCompat.getColor(context, R.color.wh_artemis))
    }
}

/**
 * Children in order: a weighted relativeLayout holding the icon, text and badge, then a thin
 * divider in the link color, then a 24dp icon. The stroke color, text color, badge fill, divider
 * and icon tint all use the same color.
 */
fun ViewManager.addTextLink(
    text: String,
    iconUrl: String? = null,
    color: Int,
    badgeText: Int? = null,
    singleLine: Boolean = false,
    onClickListener: (View) -> Unit,
    viewId: Int
): MaxWidthLinearLayout = ankoView({ MaxWidthLinearLayout(it, 500, 0) }, 0) {
    id = viewId
    background = ShapeFactory.buttonDrawable {
        content = createShape {
            cornerRadius = context.dipToFloat(3f)
            strokeWidth = FormsButton.DEFAULT_STROKE
            strokeColor = color
        }
    }

    setOnClickListener(onClickListener)

    relativeLayout {
        if (iconUrl != null) {
            imageView {
                id = R.id.linkIcon
                // Glide is given the context cast to Activity, so this throws ClassCastException
                // when the ViewManager's context is not an Activity.
                Glide.with(context as Activity).load(iconUrl).into(this)
            }.lparams(width = context.dipToPx(8), height = WRAP_CONTENT) {
                val margin = context.dipToPx(12)
                setMargins(margin, 0, margin, 0)
                centerVertically()
            }
        }
        val linkTextView = textView(text) {
            id = R.id.linkText
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textColor = color
            this.singleLine = singleLine
            ellipsize = TextUtils.TruncateAt.END
            val horizontalSpace = context.dipToPx(12)
            // With an icon, the icon's 12dp right margin already spaces the text, so the text's
            // left padding is 0. Without an icon, it gets 12dp on the left.
            setPadding(if (iconUrl != null) 0 else horizontalSpace, 0, horizontalSpace, 0)
        }.lparams(width = wrapContent, height = wrapContent) {
            centerVertically()
            rightOf(R.id.linkIcon)
        }
        if (badgeText != null) {
            val badge = textView(badgeText.toString()) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                textColor = colorFromRes(R.color.whSnow)
                includeFontPadding = false
                background = ShapeFactory.shapeDrawable {
                    cornerRadius = dpFloat(8f)
                    fillColor = color
                }
                horizontalPadding = dp(8)
                verticalPadding = dp(2)
                gravity = Gravity.CENTER
            }.lparams(width = wrapContent, height = wrapContent) {
                centerVertically()
                // sameRight pins the badge's right edge to the text's right edge, so the badge is
                // drawn over the end of the text instead of beside it.
                sameRight(linkTextView)
                this@relativeLayout.rightPadding = dp(12)
            }
            // Keep the link text clear of the badge drawn over its end
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // UNSPECIFIED asks the badge for its natural size before any layout pass. This works
            // only after its text, size and padding are set above.
            badge.measure(measureSpec, measureSpec)
            // For example, a badge measured at 60px on a density-2 screen leaves 60 + 24 = 84px of
            // right padding on the text.
            linkTextView.rightPadding = badge.measuredWidth + dp(12)
        }
        verticalPadding = dp(10)
    }.layoutParams = LinearLayout.LayoutParams(0, wrapContent, 1f)
    view {
        backgroundColor = color
    }.layoutParams = LinearLayout.LayoutParams(Math.max(context.dipToFloat(0.5f).toInt(), 1), matchParent)
    ankoView({ SvgImageView(it) }, 0) {
        setSvg(2131755037)
        setSvgColor(color)
    }.layoutParams = LinearLayout.LayoutParams(context.dipToPx(24), context.dipToPx(24)).apply {
        val margin = context.dipToPx(8)
        setMargins(margin, 0, margin, 0)
        gravity = Gravity.CENTER_VERTICAL
    }
}

fun ViewManager.addDownload(
    description: String,
    downloadImageUrl: String?
): LinearLayout = linearLayout {
    // The button drawable is built with its defaults, since the configuration block is empty.
    background = ShapeFactory.buttonDrawable {  }

    // With no image URL the row holds only the description, which then takes the full width
    // through its weight.
    if (downloadImageUrl != null) {
        imageView {
            Glide.with(context as Activity).load(downloadImageUrl).into(this)
        }.lparams(
            width = context.dipToPx(36),
            height = context.dipToPx(36)) {
            val margin = context.dipToPx(8)
            setMargins(margin, 0, margin, 0)
            gravity = Gravity.CENTER_VERTICAL
        }
    }
    textView(description) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textColor = context.getColorCompat(R.color.black)
        // The 16dp padding applies to all four sides and sets the row's minimum height.
        padding = context.dipToPx(16)
    }.lparams(
        width = 0,
        height = WRAP_CONTENT,
        weight = 1f) {
        gravity = Gravity.CENTER_VERTICAL
    }
}

/**
 * w and h go straight into the LayoutParams, so they are raw pixels or the MATCH_PARENT and
 * WRAP_CONTENT constants.
 */
fun ViewManager.addSpace(w: Int, h: Int): View = view {
    layoutParams = ViewGroup.LayoutParams(w, h)
}
