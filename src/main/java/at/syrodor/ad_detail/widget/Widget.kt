/*
 * Describes list items that each build and bind their own RecyclerView view holder, and supplies
 * shared building blocks for their rows. An implementation passes its content view to initWidget,
 * which wraps it in a FrameLayout with the theme's surface color and spacing picked from the view
 * model's paddingType. WidgetHolder takes that wrapper and exposes its one child as the container
 * that binding code fills. The ViewManager extensions are Anko builders for repeated row layouts
 * such as titles, key/value pairs, link rows with badges and arrows, and downloads. Each builder
 * adds its view to whatever Anko parent it is called in.
 */
package at.syrodor.ad_detail.widget

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.convenience.shapes.ShapeFactory.buildRippleDrawable
import at.syrodor.convenience.platform.view.maxWidthLinearLayout
import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.whsvg.SvgImageView
import at.syrodor.whsvg.SVGGlide
import com.bumptech.glide.Glide
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.sameRight
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import app.ui.widget.shapes.RippleHelper.buildRectangleShape as rectangle
import unnamed.DimensionUtils
import unnamed.ViewHelper

interface Widget {

    /**
     * Together with widgetVM, this is what the interface asks each implementation to expose; its
     * use as a view type is not shown in this code.
     */
    val type: Int
    val widgetVM: WidgetVM

    fun createViewHolder(parent: ViewGroup): WidgetHolder

    fun bindViewHolder(holder: WidgetHolder)

    /**
     * Returns a new FrameLayout that holds child. That wrapper is the shape WidgetHolder accepts,
     * but only when child is itself a ViewGroup.
     */
    fun initWidget(child: View, horizontalPadding: Boolean): ViewGroup {
        return child.context.run {

            val container = FrameLayout(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            child.apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )

                // applying padding based on padding type
                var paddingTop = 19
                // The defaults are 19dp top and 10dp bottom, converted with dip below. Example:
                // "TOP_NORMAL" gives 19/0, "BOTTOM_NORMAL" gives 0/20, "TOP_BOTTOM_SMALL" keeps
                // 19/10, and any unmatched value, including null, gives 0/0.
                var paddingBottom = 10
                when (widgetVM.paddingType) {
                    "TOP_NORMAL" -> paddingBottom = 0
                    "TOP_BOTTOM_NORMAL" -> paddingBottom = 20
                    "BOTTOM_NORMAL" -> {
                        paddingBottom = 20
                        paddingTop = 0
                    }
                    "TOP_BOTTOM_SMALL" -> {}
                    "BOTTOM_SMALL" -> paddingTop = 0
                    else -> {
                        paddingBottom = 0
                        paddingTop = 0
                    }
                }

                //applying horizontal paddings
                val paddingSideLeftRight = if (horizontalPadding) dip(16) else 0

                // The vertical values are kept in dp until here, while the horizontal value was
                // already converted, so only the vertical ones pass through dip.
                setPadding(paddingSideLeftRight, dip(paddingTop), paddingSideLeftRight, dip(paddingBottom))
            }
            container.addView(child)
            // The background goes on the wrapper, so the padding area shows the surface color as
            // well.
            container.setBackgroundColor(DimensionUtils.resolveThemeColor(this, R.attr.colorSurface))
            container
        }
    }

    /**
     * widget holder class contains view - which is the container only
     */
    class WidgetHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is the wrapped content view, not itemView itself, so binding code works inside the
         * padded area.
         */
        val container: ViewGroup

        init {
            // Rejects any itemView that has zero or several children, or whose single child is a
            // plain View. This is checked when the holder is created, so a wrongly shaped view
            // fails right away instead of later during binding.
            if (itemView.childCount != 1 || itemView.getChildAt(0) !is ViewGroup) {
                throw IllegalStateException("WidgetHolder must only contain 1 view group as child!")
            }
            container = itemView.getChildAt(0) as ViewGroup
        }
    }


    /**
     * Sets only a left inset, so callers can line the title up with padded content below it.
     */
    fun ViewManager.title(title: String, paddingLeft: Int, viewId: Int = R.id.genericTitle) = textView {
        id = viewId
        ViewHelper.setTextSizeFromResource(this, R.dimen.font_size_m)
        setTextColor(DimensionUtils.resolveThemeColor(context, android.R.attr.textColorPrimary))
        ViewHelper.makeBold(this)
        setPadding(paddingLeft, 0, 0, 0)
        setText(title)
    }

    /**
     * Builds a full-width row of an optional tinted SVG icon followed by the value text.
     */
    fun ViewManager.iconValueTextView(iconPath: String?, value: String, viewId: Int) = linearLayout {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The icon is skipped for both null and an empty path, and then the text starts at the
        // row's left edge.
        if (!iconPath.isNullOrEmpty()) {
            val icon = SvgImageView(context)
            SVGGlide.load(icon.context, icon, iconPath)
            icon.setSvgColor(DimensionUtils.resolveThemeColor(icon, R.attr.colorPrimary))
            addView(icon)
            // The icon is 8dp wide and sits 4dp before the text, centered vertically in the row.
            icon.lparams(width = dip(8)) {
                gravity = Gravity.CENTER_VERTICAL
                rightMargin = dip(4)
            }
        }

        textView {
            setId(viewId)
            ViewHelper.setTextSizeFromResource(this, R.dimen.font_size_s)
            setTextColor(DimensionUtils.resolveThemeColor(context, android.R.attr.textColorPrimary))
            setText(value)
        }

    }

    /**
     * alignLeft only picks the gravity of the value column: START when true, END when false.
     */
    fun ViewManager.keyValueField(textLeft: String, textRight: String, boldKey: Boolean, alignLeft: Boolean) =
            doubleTextViews(textLeft, textRight, if (alignLeft) Gravity.START else Gravity.END, boldKey)

    /**
     * Builds a clickable row with primary-colored text followed by a 20dp next-arrow.
     */
    fun ViewManager.addMoreLink(text: String, onClickListener: (View) -> Unit) = linearLayout {
        // selectable item background taken from the theme
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        // If the theme has no such attribute, the fallback id 0 clears the background instead.
        setBackgroundResource(attributes.getResourceId(0, 0))
        // The TypedArray must be recycled once read; the resource id is already copied out at this
        // point.
        attributes.recycle()
        setOnClickListener(onClickListener)
        val paddingV = context.dip(2)
        setPadding(0, paddingV, 0, paddingV)
        textView(text) {
            setTextColor(DimensionUtils.resolveThemeColor(context, R.attr.colorPrimary))
        }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
            gravity = Gravity.CENTER_VERTICAL
        }

        val arrow = SvgImageView(context)
        arrow.layoutParams = LinearLayout.LayoutParams(arrow.dip(20), arrow.dip(20)).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        arrow.setSvg(R.raw.icon_arrownext)
        arrow.setSvgColor(DimensionUtils.resolveThemeColor(arrow.context, R.attr.colorPrimary))
        addView(arrow)
    }

    /**
     * Builds a bordered-style link row: a weighted content area, a thin divider and a 24dp arrow,
     * all drawn in color. The ripple pressed color also uses color.
     */
    fun ViewManager.addTextLink(text: String, icon: String? = null, color: Int,
                                actionsCount: Int? = null, singleLine: Boolean = false,
                                onClickListener: (View) -> Unit, viewId: Int) = maxWidthLinearLayout(500) {
        id = viewId
        background = buildRippleDrawable {
            shape = rectangle {
                cornerRadius = DimensionUtils.dpToPx(context, 3f)
            }
            rippleColor = DimensionUtils.resolveThemeColor(context, R.attr.colorControlHighlight)
            pressedColor = color
        }
        setOnClickListener(onClickListener)
        relativeLayout {
            if (icon != null) {
                imageView {
                    setId(R.id.textLinkIcon)
                    // The context cast requires the builder to run inside an Activity; any other
                    // context throws ClassCastException.
                    Glide.with((context as Activity).applicationContext).load(icon).into(this)

                }.lparams(width = dip(8), height = WRAP_CONTENT) {
                    setMargins(dip(12), 0, dip(12), 0)
                    centerVertically()
                }
            }

            val view = textView {
                setId(R.id.textLink)
                ViewHelper.setTextSizeFromResource(this, R.dimen.font_size_s)
                setTextColor(color)
                setSingleLine(singleLine)
                ellipsize = TextUtils.TruncateAt.END
                val commonPadding = dip(12)
                // Without an icon the text gets its own 12dp left inset. With an icon the icon's
                // 12dp margins already give that space, so the left inset is 0.
                setPadding(if (icon == null) commonPadding else 0, 0, commonPadding, 0)
                setText(text)
            }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
                centerVertically()
                // This rule places the text after the icon when the icon exists.
                rightOf(R.id.textLinkIcon)
            }

            if (actionsCount != null) {
                val badge = textView(actionsCount.toString()) {
                    ViewHelper.setTextSizeFromResource(this, R.dimen.font_size_xs)
                    setTextColor(DimensionUtils.getColor(R.color.wh_white, context))
                    includeFontPadding = false
                    background = ShapeFactory.createRectangle {
                        cornerRadius = DimensionUtils.dpToPx(context, 8f)
                        this.color = color
                    }
                    horizontalPadding = dip(8)
                    verticalPadding = dip(2)
                    gravity = Gravity.CENTER
                }.lparams(width = WRAP_CONTENT, height = WRAP_CONTENT) {
                    centerVertically()
                    // The badge shares the text view's right edge, so it is drawn over the end of
                    // the text rather than beside it.
                    sameRight(view)
                    this@relativeLayout.rightPadding = dip(12)
                }
                // keep the link text clear of the badge drawn over its right edge
                val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                // An UNSPECIFIED spec measures the badge at its natural size even before layout.
                // Example: a badge 30px wide with dip(12)=36px gives the text 66px of right
                // padding.
                badge.measure(measureSpec, measureSpec)
                // With END ellipsizing, the text then truncates before reaching the badge.
                view.rightPadding = dip(12) + badge.measuredWidth
            }
            verticalPadding = dip(10)
        }.apply {
            // Width 0 with weight 1 lets this area take all the space left after the divider and
            // the arrow (24dp plus 8dp margins on each side).
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
        }

        //Divider
        view {
            setBackgroundColor(color)
        }.apply {
            // The divider is half a dp, truncated to whole pixels, but never less than 1px.
            // Example: at density 1, 0.5 truncates to 0 and becomes 1; at density 3, 1.5 becomes
            // 1.
            layoutParams = LinearLayout.LayoutParams(Math.max(DimensionUtils.dpToPx(context, 0.5f).toInt(), 1), MATCH_PARENT)
        }

        //Arrow
        val arrow = SvgImageView(context)
        arrow.setSvg(R.raw.icon_arrownext)
        arrow.setSvgColor(color)
        addView(arrow)
        arrow.layoutParams = LinearLayout.LayoutParams(dip(24), dip(24)).apply {
            setMargins(dip(8), 0, dip(8), 0)
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Builds a row with an optional 36dp image and a description that fills the rest of the width.
     */
    fun ViewManager.addDownload(description: String, icon: String?) = linearLayout {
        background = buildRippleDrawable {}
        if (icon != null) {
            imageView {
                // Like the text link icon, this requires an Activity context for the cast.
                Glide.with((context as Activity).applicationContext).load(icon).into(this)
            }.lparams(width = dip(36), height = dip(36)) {
                gravity = Gravity.CENTER_VERTICAL
                setMargins(dip(8), 0, dip(8), 0)
            }

        }
        textView(description) {
            ViewHelper.setTextSizeFromResource(this, R.dimen.font_size_s)
            setTextColor(DimensionUtils.resolveThemeColor(context, android.R.attr.textColorPrimary))
            val commonPadding = dip(16)
            setPadding(commonPadding, commonPadding, commonPadding, commonPadding)
        }.lparams(width = 0, height = WRAP_CONTENT, weight = 1f) {
            gravity = Gravity.CENTER_VERTICAL
        }

    }

    fun ViewManager.addReplyTime(text: String) = linearLayout {
        textView(text) {
            ViewHelper.setTextSizeFromResource(this, R.dimen.font_size_xs)
            setTextColor(DimensionUtils.resolveThemeColor(context, android.R.attr.textColorSecondary))
        }.lparams(width = WRAP_CONTENT, height = MATCH_PARENT)

    }

    fun ViewManager.twoValueField(textLeft: String, textRight: String) =
            doubleTextViews(textLeft, textRight, Gravity.START, bold = false)

    /**
     * The two columns have equal weight, so key and value each get half of the row. Only the key
     * can be bold, and only the value's alignment is configurable.
     */
    fun ViewManager.doubleTextViews(key: String, value: String, secondAlignment: Int, bold: Boolean) =
            linearLayout {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                textView {
                    setPadding(0, dip(2), 0, 0)
                    ViewHelper.setTextSizeFromResource(this, R.dimen.font_size_m)
                    setTextColor(DimensionUtils.resolveThemeColor(context, android.R.attr.textColorPrimary))
                    gravity = Gravity.START
                    if (bold) {
                        ViewHelper.makeBold(this)
                    }
                    text = key
                }.lparams(width = 0, height = ViewGroup.LayoutParams.WRAP_CONTENT, weight = 1f)

                textView {
                    setPadding(0, dip(2), 0, 0)
                    ViewHelper.setTextSizeFromResource(this, R.dimen.font_size_m)
                    setTextColor(DimensionUtils.resolveThemeColor(context, android.R.attr.textColorPrimary))
                    gravity = secondAlignment
                    // The value view always gets this same id. Several rows in one hierarchy would
                    // therefore share it, and a lookup by id returns the first one found.
                    setId(R.id.keyValueValueTextView)
                    text = value
                }.lparams(width = 0, height = ViewGroup.LayoutParams.WRAP_CONTENT, weight = 1f)
            }

    fun ViewManager.keyDescriptionViews(description: String, value: String,
                                        descriptionViewId: Int, valueViewId: Int) = linearLayout {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // When description is empty, only the value view is added. As the only weighted child, it
        // then takes the whole row.
        if (description.length > 0) {
            textView {
                setId(descriptionViewId)
                ViewHelper.setTextSizeFromResource(this, R.dimen.font_size_s)
                setTextColor(DimensionUtils.resolveThemeColor(context, android.R.attr.textColorPrimary))
                text = description
            }.lparams(width = 0, height = LinearLayout.LayoutParams.WRAP_CONTENT, weight = 1f)

            // This 4dp spacer separates the columns. The remaining width is split 1:3, so in a
            // 404px row with dip(4)=4px, the description gets 100px and the value gets 300px.
            view {}.lparams(width = dip(4), height = WRAP_CONTENT)
        }
        textView {
            setId(valueViewId)
            ViewHelper.setTextSizeFromResource(this, R.dimen.font_size_s)
            setTextColor(DimensionUtils.resolveThemeColor(context, android.R.attr.textColorPrimary))
            text = value
        }.lparams(width = 0, height = LinearLayout.LayoutParams.WRAP_CONTENT, weight = 3f)

    }
}
