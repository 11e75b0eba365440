/*
 * Builds the views for detail widgets shown as rows of a RecyclerView. A widget wraps its content
 * with initWidget, which puts the child in a white full-width FrameLayout and pads the child
 * according to the view model's paddingType. The ViewManager extension functions are Anko builders
 * for common rows: titles, two-column key/value text, icon-and-text rows, links, downloads and
 * reply times. Each adds its views to the receiver it is called on. WidgetHolder takes the item
 * view's single ViewGroup child as its container, which a frame from initWidget provides when the
 * wrapped child is itself a ViewGroup.
 */
package at.syrodor.addetail.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.addetail.R
import at.syrodor.addetail.viewmodel.WidgetVM
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.whsvg.SVGGlide
import at.syrodor.whsvg.SvgImageView
import at.syrodor.widget.FormsButton
import com.bumptech.glide.Glide
import core.common.ui.TextLinkView
import core.common.ui.clickableBackground
import core.common.ui.colorFromContext
import core.common.ui.colorFromRes
import core.common.ui.colorFromView
import core.common.ui.dipToPx
import core.common.ui.dpFloat
import core.common.ui.dpToPx
import core.common.ui.dpToPxFloat
import core.common.ui.shape.createShape
import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import u.c.a.d

interface Widget {

    /**
     * Supplies paddingType, which applyPadding reads each time it runs.
     */
    val widgetVM: WidgetVM

    val type: Int

    fun bindViewHolder(holder: WidgetHolder)

    fun createViewHolder(parent: ViewGroup?): WidgetHolder

    /**
     * The frame spans the parent's width and wraps its height. Padding goes on the child, not the
     * frame, so the white background also fills the padded area. Any earlier layoutParams on the
     * child are replaced.
     */
    fun initWidget(child: View, horizontalPadding: Boolean = true): ViewGroup {
        val frame = FrameLayout(child.context)
        frame.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        child.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        applyPadding(child, horizontalPadding)
        frame.addView(child)
        frame.setBackgroundColor(Color.WHITE)

        return frame
    }

    /**
     * Picks top and bottom spacing in dp from paddingType, then converts it to pixels. For
     * example, "TOP_BOTTOM_NORMAL" with horizontalPadding true gives 19dp top, 20dp bottom and
     * 16dp left and right. Any string not listed falls to the else branch and gets no top or
     * bottom padding.
     */
    fun applyPadding(card: View, horizontalPadding: Boolean): Unit {
        var topPaddingDP: Int
        var bottomPaddingDP: Int

        topPaddingDP = 19
        bottomPaddingDP = 10
        when (widgetVM.paddingType) {
            "TOP_NORMAL" -> {
                topPaddingDP = 19
                bottomPaddingDP = 0
            }
            "TOP_BOTTOM_NORMAL" -> {
                topPaddingDP = 19
                bottomPaddingDP = 20
            }
            "BOTTOM_NORMAL" -> {
                topPaddingDP = 0
                bottomPaddingDP = 20
            }
            "TOP_BOTTOM_SMALL" -> {
                topPaddingDP = 19
                bottomPaddingDP = 10
            }
            "BOTTOM_SMALL" -> {
                topPaddingDP = 0
                bottomPaddingDP = 10
            }
            else -> {
                topPaddingDP = 0
                bottomPaddingDP = 0
            }
        }
        // The dp values are converted in place, so after these lines topPaddingDP and
        // bottomPaddingDP hold pixels.
        topPaddingDP = dpToPx(topPaddingDP)
        var horizontalPaddingPX = 0
        if (horizontalPadding) {
            horizontalPaddingPX = dpToPx(16)
        }
        bottomPaddingDP = dpToPx(bottomPaddingDP)
        card.setPadding(horizontalPaddingPX, topPaddingDP, horizontalPaddingPX, bottomPaddingDP)
    }

    /**
     * padding is a pixel value applied only on the left. The id defaults to R.id.title, so two
     * titles built with the default id in one hierarchy share it.
     */
    fun ViewManager.title(title: String, textSizeRes: Int = 2131166060, padding: Int = 0, id: Int = R.id.title): TextView {
        return textView {
            this.id = id
            textSizeDimen = textSizeRes
            textColor = ContextCompat.getColor(context, 2131100772)
            setTypeface(null, Typeface.BOLD)
            setPadding(padding, 0, 0, 0)
            text = title
        }
    }

    /**
     * bold affects only the left (key) text. alignStart sets the gravity of the right-hand value
     * text inside its half of the row.
     */
    fun ViewManager.keyValueField(textLeft: String, textRight: String, bold: Boolean, alignStart: Boolean): LinearLayout {
        return doubleTextViews(textLeft, textRight, if (alignStart) Gravity.START else Gravity.END, bold)
    }

    /**
     * Same as keyValueField with a start-aligned value and no bold text.
     */
    fun ViewManager.twoValueField(textLeft: String, textRight: String): LinearLayout {
        return doubleTextViews(textLeft, textRight)
    }

    /**
     * Both texts have width 0 and weight 1, so each gets exactly half of the row whatever its
     * length. Long text wraps inside its half instead of pushing the other column.
     */
    fun ViewManager.doubleTextViews(key: String, value: String, gravity: Int = Gravity.START, bold: Boolean = false): LinearLayout {
        return linearLayout {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            textView {
                setPadding(0, dipToPx(context, 2), 0, 0)
                textSizeDimen = 2131166060
                textColor = ContextCompat.getColor(context, 2131100772)
                this.gravity = Gravity.START
                if (bold) setTypeface(null, Typeface.BOLD)
                text = key
            }.lparams(width = 0, height = WRAP_CONTENT, weight = 1f)

            textView {
                setPadding(0, dipToPx(context, 2), 0, 0)
                textSizeDimen = 2131166060
                textColor = ContextCompat.getColor(context, 2131100772)
                this.gravity = gravity
                text = value
            }.lparams(width = 0, height = WRAP_CONTENT, weight = 1f)
        }
    }

    /**
     * With a description the row is split 1:3 by weight after a fixed 4dp spacer. For example, on
     * a 404px row the spacer takes 4px, the description 100px and the value 300px. With an empty
     * description only the value view is added, and as the only weighted child it takes the whole
     * row.
     */
    fun ViewManager.keyDescriptionViews(description: String, value: String, keyId: Int, valueId: Int): LinearLayout {
        return linearLayout {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            if (description.isNotEmpty()) {
                textView {
                    id = keyId
                    textSizeDimen = 2131166060
                    textColor = colorFromContext(context, 2131100772)
                    text = description
                }.lparams(width = 0, height = WRAP_CONTENT, weight = 1f)
                view().lparams(width = dpToPx(4), height = wrapContent)
            }

            textView {
                id = valueId
                textSizeDimen = 2131166060
                textColor = colorFromContext(context, 2131100772)
                text = value
            }.lparams(width = 0, height = WRAP_CONTENT, weight = 3f)
        }
    }

    fun ViewManager.iconValueTextView(iconUrl: String?, value: String, id: Int): LinearLayout {
        return linearLayout {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            // isNullOrEmpty returning false means iconUrl is not null, which the !! below relies
            // on. No icon view is added for a null or empty URL, so the text then starts at the
            // row's left edge.
            if (!iconUrl.isNullOrEmpty()) {
                ankoView({ SvgImageView(it) }, theme = 0) {
                    SVGGlide.load(context, this, iconUrl!!)
                }.lparams(width = dipToPx(context, 8), height = wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                    rightMargin = dipToPx(context, 4)
                }
            }

            textView {
                this.id = id
                textSizeDimen = 2131166060
                textColor = colorFromContext(context, 2131100772)
                text = value
            }
        }
    }

    /**
     * The whole row carries the click listener and the clickable background, so a tap on either
     * the text or the icon triggers onClickListener. The text and the trailing 20dp icon use the
     * same color.
     */
    fun ViewManager.addMoreLink(text: String, onClickListener: (View) -> Unit): LinearLayout {
        return linearLayout {
            clickableBackground()
            setOnClickListener(onClickListener)
            val paddingPx = dipToPx(context, 2)
            setPadding(0, paddingPx, 0, paddingPx)

            textView {
                textColor = ContextCompat.getColor(context, 2131100759)
                this.text = text
            }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
                gravity = Gravity.CENTER_VERTICAL
            }

            ankoView({ SvgImageView(it) }, theme = 0) {
                layoutParams = LinearLayout.LayoutParams(dipToPx(context, 20), dipToPx(context, 20)).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
                svg = 2131755038
                svgColor = ContextCompat.getColor(context, 2131100759)
            }
        }
    }

    /**
     * Builds a bordered, clickable link row with three horizontal parts: the content area, a thin
     * divider and a trailing 24dp marker icon. All three, and the border, use color.
     */
    fun ViewManager.addTextLink(
        text: String,
        iconUrl: String? = null,
        color: Int,
        badgeText: Int? = null,
        singleLine: Boolean = false,
        onClickListener: (View) -> Unit,
        viewId: Int
    ): TextLinkView {
        return ankoView({ TextLinkView(it, 500, 0) }, theme = 0) {
            id = viewId
            // A ripple drawn over a rounded shape with a 3dp radius and a stroke in the link
            // color.
            background = ShapeFactory.createRipple {
                content(createShape {
                    cornerRadius(dpToPxFloat(context, 3f))
                    strokeWidth(FormsButton.borderWidth())
                    strokeColor(color)
                })
            }
            setOnClickListener(onClickListener)

            val content = relativeLayout {
                if (iconUrl != null) {
                    imageView {
                        id = R.id.tlIcon
                        // The context must be an Activity for this cast; otherwise the cast
                        // throws.
                        Glide.with(context as Activity).load(iconUrl).into(this)
                    }.lparams(width = dipToPx(context, 8), height = WRAP_CONTENT) {
                        val margin = dipToPx(context, 12)
                        setMargins(margin, 0, margin, 0)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                }

                val linkText = textView {
                    id = R.id.tlText
                    textSizeDimen = 2131166060
                    textColor = color
                    this.singleLine = singleLine
                    ellipsize = TextUtils.TruncateAt.END

                    val sidePadding = dipToPx(context, 12)
                    // When there is an icon, its 12dp right margin already separates it from the
                    // text, so the left padding is dropped. Without an icon, the 12dp left padding
                    // gives the same inset.
                    setPadding(if (iconUrl != null) 0 else sidePadding, 0, sidePadding, 0)
                    this.text = text
                }.lparams(width = wrapContent, height = wrapContent) {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    addRule(RelativeLayout.RIGHT_OF, R.id.tlIcon)
                }

                if (badgeText != null) {
                    // The badge shows the number as decimal text. A null badgeText adds no badge
                    // and leaves the text's right padding at 12dp.
                    val badgeLabel = badgeText.toString()
                    val badge = textView {
                        textSizeDimen = 2131166066
                        textColor = colorFromView(this, 2131100795)
                        includeFontPadding = false
                        background = ShapeFactory.buildGradientDrawable {
                            cornerRadius(dpFloat(8f))
                            solidColor(color)
                        }
                        horizontalPadding = dpToPx(8)
                        verticalPadding = dpToPx(2)
                        gravity = Gravity.CENTER
                        this.text = badgeLabel
                    }.lparams(width = wrapContent, height = wrapContent) {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                        // The badge is right-aligned with the link text, which therefore needs an id
                        val linkTextId = linkText.id
                        if (linkTextId == View.NO_ID) {
                            throw AnkoException("Id is not set for $linkText")
                        }
                        addRule(RelativeLayout.ALIGN_RIGHT, linkTextId)
                        // This sets padding on the surrounding RelativeLayout, not on the badge,
                        // so the badge sits 12dp in from the content's right edge.
                        this@relativeLayout.rightPadding = dpToPx(12)
                    }

                    // Hack to support dynamic layout width according to badge content
                    val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    // Measuring with an unspecified size gives the badge's natural width, with its
                    // label and padding, before layout has run. This is why the text and padding
                    // are set first.
                    badge.measure(measureSpec, measureSpec)
                    // Reserves room inside the link text for the badge drawn over its right end.
                    // For example, a 40px badge with dpToPx(12) = 36 gives 76px of right padding,
                    // so the text ellipsizes before reaching the badge.
                    linkText.rightPadding = badge.measuredWidth + dpToPx(12)
                }
                verticalPadding = dpToPx(10)
            }
            // Weight 1 with width 0 lets the content take all width left after the divider and
            // marker.
            content.layoutParams = LinearLayout.LayoutParams(0, wrapContent, 1f)

            val divider = view {
                backgroundColor = color
            }
            // 0.5dp is truncated to whole pixels but never below 1. At 1.5 pixels per dp, 0.75
            // becomes 0 and is raised to 1px; at 4 pixels per dp it is 2px.
            divider.layoutParams = LinearLayout.LayoutParams(Math.max(dpToPxFloat(context, 0.5f).toInt(), 1), matchParent)

            val marker = ankoView({ SvgImageView(it) }, theme = 0) {
                svg = 2131755038
                svgColor = color
            }
            marker.layoutParams = LinearLayout.LayoutParams(dipToPx(context, 24), dipToPx(context, 24)).apply {
                val margin = dipToPx(context, 8)
                setMargins(margin, 0, margin, 0)
                gravity = Gravity.CENTER_VERTICAL
            }
        }
    }

    /**
     * An optional 36dp icon with 8dp side margins, followed by the description, which fills the
     * remaining width with 16dp padding on all sides. The ripple background gives touch feedback,
     * but no click listener is set here.
     */
    fun ViewManager.addDownload(description: String, iconUrl: String?): LinearLayout {
        return linearLayout {
            background = ShapeFactory.createRipple { }

            if (iconUrl != null) {
                imageView {
                    Glide.with(context as Activity).load(iconUrl).into(this)
                }.lparams(width = dipToPx(context, 36), height = dipToPx(context, 36)) {
                    val margin = dipToPx(context, 8)
                    setMargins(margin, 0, margin, 0)
                    gravity = Gravity.CENTER_VERTICAL
                }
            }

            textView {
                textSizeDimen = 2131166060
                textColor = colorFromContext(context, 2131100772)
                val paddingPx = dipToPx(context, 16)
                setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                text = description
            }.lparams(width = 0, height = WRAP_CONTENT, weight = 1f) { gravity = Gravity.CENTER_VERTICAL }
        }
    }

    fun ViewManager.addReplyTime(text: String): LinearLayout {
        return linearLayout {
            orientation = LinearLayout.HORIZONTAL

            // The icon is wrapped in a frame matching the row's height, so CENTER_VERTICAL centers
            // the 12dp icon against the text next to it.
            frameLayout {
                ankoView({ SvgImageView(it) }, theme = 0) {
                    svg = 2131755136
                    svgColor = colorFromRes(2131100775)
                }.lparams(width = dpToPx(12), height = dpToPx(12)) {
                    gravity = Gravity.CENTER_VERTICAL
                }
            }.lparams(width = wrapContent, height = matchParent)

            textView {
                textSizeDimen = 2131166064
                textColor = colorFromRes(2131100764)
                d.a(this, dpToPx(4))
                this.text = text
            }.lparams(width = wrapContent, height = matchParent) {
                leftMargin = dpToPx(4)
            }
        }
    }

    /**
     * Expects a RecyclerView item view whose only child is the ViewGroup that bindViewHolder
     * fills.
     */
    class WidgetHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        val container: ViewGroup

        init {
            // Throws if the item view has no children, more than one child, or a single child that
            // is not a ViewGroup. So a frame from initWidget around a plain TextView is rejected
            // here.
            if (itemView.childCount != 1 || itemView.getChildAt(0) !is ViewGroup) {
                throw IllegalStateException("WidgetHolder must only contain 1 view group as child!")
            }
            container = itemView.getChildAt(0) as ViewGroup
        }
    }

    companion object
}
