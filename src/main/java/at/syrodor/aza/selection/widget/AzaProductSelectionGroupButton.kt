/*
 * Builds a vertical selection block for one product group: a header showing the first link's
 * label, prices and description, followed by one tappable row per product context link. The header
 * is inflated into this layout before the rows are added, so it sits at child 0 and the rows
 * follow in list order. Tapping a row reports the group and that link's adTypeId through the
 * optional listener. Tapping the header runs ChildStyleUpdater, which reads the last row's current
 * visibility to switch the arrow, the header corners and the rows' touch handling between an open
 * and a closed look. Free groups use carrot and tangerine colours; all others use polarbear with
 * an owl stroke.
 */
package at.syrodor.aza.selection.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.aza.R
import at.syrodor.aza.selection.CornerRadiiType
import at.syrodor.aza.selection.applyLayerCorners
import at.syrodor.aza.selection.cornerRadii
import at.syrodor.aza.selection.gradientBackground
import at.syrodor.aza.selection.isFreeAza
import at.syrodor.aza.selection.layerBackground
import at.syrodor.aza.selection.rippleBackground
import at.syrodor.common_resources.R as CommonR
import at.syrodor.models.aza.ProductContextLink
import at.syrodor.models.aza.ProductGroup
import at.syrodor.whsvg.SvgImageView
import common.android.ui.extensions.dpToPx
import common.android.ui.extensions.getColor
import common.android.ui.extensions.getDimensionPx
import common.android.ui.extensions.views.childViews
import common.android.ui.extensions.views.disableTouchEvents
import common.android.ui.extensions.views.enableTouchEvents
import common.android.ui.extensions.views.isCollapsed
import common.android.ui.extensions.views.isVisible
import common.android.ui.extensions.views.setBackgroundCompat
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

/**
 * When productGroupChild is null, no rows are added, the header texts stay empty and the non-free
 * styling is used.
 */
@SuppressLint("ViewConstructor")
class AzaProductSelectionGroupButton(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val productGroupChild: ProductGroup? = null,
    val listener: ((
        ProductGroup?,
        Int?
    ) -> Unit)?
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Evaluated on first use, which happens inside addBapChildView during init. It is null when
     * the group, its list wrapper or the list is null. A list that is present must have at least
     * one entry, because get(0) throws on an empty list.
     */
    private val firstProductContextLink: ProductContextLink? by lazy {
        productGroupChild?.productContextLinkList?.productContextLink?.get(
            0)
    }

    /**
     * The header must be added before the rows, because ChildStyleUpdater skips the first child
     * when it walks the rows.
     */
    init {
        addBapChildView()
        addChildViews()
        orientation = VERTICAL
    }


    fun addChildViews() {
        // lastIndex is null when there is no list and -1 for an empty one; in both cases the loop
        // below does not run. With three links it is 2.
        val lastChildIndex = productGroupChild?.productContextLinkList?.productContextLink?.lastIndex

        productGroupChild?.productContextLinkList?.productContextLink?.forEachIndexed { index, link ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.vertical_selection_child, this, false)
            view.findViewById<TextView>(R.id.verticalSelectionChildTitle).apply {
                text = link.title
            }
            view.isClickable = true

            // Only the last row gets rounded bottom corners, which close off the block. With three
            // links, index 2 gets RBOTTOM_LBOTTOM, and indices 0 and 1 get null radii, which
            // leaves them square.
            val radii = if (lastChildIndex != null && index == lastChildIndex) {
                cornerRadii(CornerRadiiType.RBOTTOM_LBOTTOM, context)
            } else {
                null
            }
            val bg = layerBackground(
                context,
                0,
                radii,
                CommonR.color.wh_white,
                CommonR.color.wh_owl,
                1
            )

            // For every row except the last, layer 0 of the background is shifted so that it
            // starts 1 dp above the row's top edge. The last row instead has its corners applied
            // through applyLayerCorners, using the same stroke width of 1.
            if (lastChildIndex == null || lastChildIndex != index) {
                bg.setLayerInset(0, 0, -dpToPx(1), 0, 0)
            } else {
                applyLayerCorners(
                    bg,
                    context,
                    lastChildIndex,
                    index,
                    1
                )
            }

            view.backgroundDrawable = bg
            // Inside this lambda, this is the button, so the row listener can reach listener and
            // productGroupChild at click time.
            view.setOnClickListener(ChildClickListener(link, index, lastChildIndex, this))
            addView(view)
            // Rows start out touchable; ChildStyleUpdater later switches this on or off to match
            // each row's visibility.
            view.enableTouchEvents()
        }
    }


    fun addBapChildView() {
        // With a non-null root, inflate attaches the layout to this button and returns the button
        // itself. So view here is this, and every findViewById below searches the whole button.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.vertical_selection_child_bap, this)
        view.findViewById<TextView>(R.id.verticalSelectionChildTitleBap).apply {
            text = firstProductContextLink?.label
        }
        view.findViewById<TextView>(R.id.verticalSelectionChildText).apply {
            // Builds the text "instead formatted | description". For example, insteadPrice
            // "12,90", formattedPrice "9,90" and description "Text" give "12,90 9,90 | Text", with
            // only "12,90" struck through.
            text = SpannableStringBuilder().apply {
                val instead = firstProductContextLink?.insteadPrice
                    ?.takeIf { it.isNotBlank() }
                instead?.let {
                    append("$it ")
                    // The span starts at 0 because the builder is still empty at this point. It
                    // ends at length - 1 so the trailing space is not struck through.
                    setSpan(
                        StrikethroughSpan(),
                        0,
                        length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // A blank price is skipped together with its separator. The description is
                // appended whenever it is non-null, even if it is blank.
                firstProductContextLink?.formattedPrice
                    ?.takeIf { it.isNotBlank() }
                    ?.also { append("$it | ") }
                firstProductContextLink?.description?.also { append(it) }
            }
        }

        view.findViewById<SvgImageView>(R.id.verticalSelectionChildIndicatorSVGBap)
            .setSvg(CommonR.raw.icon_arrowdown)

        // Because view is this button, these params set the button's own size and margins: the
        // default margin on the left, right and bottom, and none on top.
        view.layoutParams = LayoutParams(
            matchParent,
            wrapContent
        ).apply {
            view.getDimensionPx(R.dimen.aza_vertical_selection_margin_default)
                .also {
                    setMargins(it, 0, it, it)
                }
        }

        // also returns the group when it is free, so the run branch executes only when
        // productGroupChild is null or not free. A null group therefore gets the non-free look.
        productGroupChild?.takeIf { it.isFreeAza }
            ?.also {
                view.findViewById<View>(R.id.verticalSelectionChildFreeAzaBadgeBap)
                    .apply {
                        setBackgroundCompat(
                            gradientBackground(
                                view.context,
                                backgroundColor = CommonR.color.wh_carrot,
                                cornerRadius = 5f
                            )
                        )
                    }

                // texts
                view.findViewById<TextView>(R.id.verticalSelectionChildTitleBap)
                    .textColor = view.getColor(CommonR.color.wh_white)

                view.findViewById<TextView>(R.id.verticalSelectionChildText)
                    .textColor = view.getColor(CommonR.color.wh_white)

                view.findViewById<SvgImageView>(R.id.verticalSelectionChildIndicatorSVGBap)
                    .setSvgColor(view.getColor(CommonR.color.wh_white))

                // In the free look the badge's touch handling is switched off; the non-free branch
                // switches it on.
                view.findViewById<View>(R.id.verticalSelectionChildFreeAzaBadgeBap)
                    .disableTouchEvents()

                view.findViewById<ConstraintLayout>(R.id.verticalSelectionChildBapRoot)
                    .apply {
                        setBackgroundCompat(
                            rippleBackground(
                                view.context,
                                backgroundColor = CommonR.color.wh_tangerine,
                                cornerRadius = 5f,
                            )
                        )
                    }

                // The indicator starts with both right corners rounded. This matches the closed
                // state that ChildStyleUpdater sets when the last row is not visible.
                view.findViewById<FrameLayout>(R.id.verticalSelectionChildIndicatorSVGBapContainer)
                    .apply {
                        setBackgroundCompat(
                            gradientBackground(
                                view.context,
                                backgroundColor = CommonR.color.wh_carrot,
                                cornerRadii = cornerRadii(CornerRadiiType.RTOP_RBOTTOM, view.context)
                            )
                        )
                    }
            } ?: run {
            //not free aza
            view.findViewById<FrameLayout>(R.id.verticalSelectionChildIndicatorSVGBapContainer)
                .apply {
                    // Non-free indicator: a polarbear fill with a 1-wide owl stroke, with the same
                    // right-side corners as the free variant.
                    setBackgroundCompat(
                        gradientBackground(
                            view.context,
                            backgroundColor = CommonR.color.wh_polarbear,
                            strokeColor = CommonR.color.wh_owl,
                            strokeWidth = 1,
                            cornerRadii = cornerRadii(CornerRadiiType.RTOP_RBOTTOM, view.context)
                        )
                    )
                }

            // texts
            view.findViewById<TextView>(R.id.verticalSelectionChildTitleBap)
                .textColor = view.getColor(CommonR.color.wh_raccoon)

            view.findViewById<TextView>(R.id.verticalSelectionChildText)
                .textColor = view.getColor(CommonR.color.wh_elephant)

            view.findViewById<View>(R.id.verticalSelectionChildFreeAzaBadgeBap).enableTouchEvents()

            // Both branches give the header root a ripple background with a corner radius of 5.
            // ChildStyleUpdater later casts this background and edits its layers in place.
            view.findViewById<ConstraintLayout>(R.id.verticalSelectionChildBapRoot).apply {
                setBackgroundCompat(
                    rippleBackground(
                        view.context,
                        backgroundColor = CommonR.color.wh_polarbear,
                        strokeColor = CommonR.color.wh_owl,
                        strokeWidth = 1,
                        cornerRadius = 5f,
                    )
                )
            }
        }


        // main view click with style change
        view.findViewById<ConstraintLayout>(R.id.verticalSelectionChildBapRoot)
            .setOnClickListener(ChildStyleUpdater(view))
    }


    /**
     * Reports a row tap as (productGroupChild, link.adTypeId). Nothing happens when listener is
     * null.
     */
    class ChildClickListener(
        private val link: ProductContextLink,
        index: Int,
        lastChildIndex: Int?,
        private val button: AzaProductSelectionGroupButton
    ) : OnClickListener {
        override fun onClick(v: View) {
            button.listener?.let {
                it.invoke(
                    button.productGroupChild,
                    link.adTypeId
                )
            }
        }
    }

    /**
     * view is the button passed in from addBapChildView, which is why the cast to
     * AzaProductSelectionGroupButton below can succeed. The click changes no visibility itself; it
     * restyles according to the visibility the rows already have.
     */
    class ChildStyleUpdater(private val view: View) : OnClickListener {
        override fun onClick(mainView: View) {
            val root = mainView.parent as ViewGroup
            val childCount = root.childCount
            // subList(1, childCount) drops the first child, so its last element has index
            // childCount - 2. For example, a header plus three rows gives childCount 4 and sublist
            // indices 0 to 2, and only index 2, the last row, drives the header restyle. With a
            // single child the sublist is empty and nothing changes.
            root.childViews().subList(1, childCount).forEachIndexed { index, child ->
                if (index == childCount - 2) {
                    // toggle arrow icon
                    view.findViewById<SvgImageView>(R.id.verticalSelectionChildIndicatorSVGBap)
                        .setSvg(if (child.isVisible()) {
                            CommonR.raw.icon_arrowup
                        } else {
                            CommonR.raw.icon_arrowdown
                        })

                    //new background
                    val isFree =
                        (view as? AzaProductSelectionGroupButton)?.productGroupChild?.isFreeAza == true
                    view.findViewById<FrameLayout>(R.id.verticalSelectionChildIndicatorSVGBapContainer)
                        .apply {
                            // When open, only the top-right corner is rounded so the indicator
                            // joins the rows below. When closed, the top-right and bottom-right
                            // corners are rounded, as set in addBapChildView.
                            setBackgroundCompat(
                                if (isFree) {
                                    gradientBackground(
                                        view.context,
                                        backgroundColor = CommonR.color.wh_carrot,
                                        cornerRadii = cornerRadii(if (child.isVisible()) {
                                            CornerRadiiType.RTOP
                                        } else {
                                            CornerRadiiType.RTOP_RBOTTOM
                                        }, view.context)
                                    )
                                } else {
                                gradientBackground(
                                    view.context,
                                    backgroundColor = CommonR.color.wh_polarbear,
                                    strokeColor = CommonR.color.wh_owl,
                                    strokeWidth = 1,
                                    cornerRadii = cornerRadii(if (child.isVisible()) {
                                        CornerRadiiType.RTOP
                                    } else {
                                        CornerRadiiType.RTOP_RBOTTOM
                                    }, view.context)
                                )
                                }
                            )
                        }
                    val viewRoot =
                        view.findViewById<ConstraintLayout>(R.id.verticalSelectionChildBapRoot)
                    // Both casts expect the background to still be the ripple set in
                    // addBapChildView, with GradientDrawables at layers 0 and 1. Any other
                    // background makes them throw ClassCastException.
                    val bg = viewRoot.background as RippleDrawable
                    // ripple has 2 layers
                    val gd0 = bg.getDrawable(0) as GradientDrawable
                    val gd1 = bg.getDrawable(1) as GradientDrawable
                    // When open, both layers get only their top corners rounded so the header
                    // meets the rows. When closed, all four corners get a radius of 5 dp,
                    // converted with dpToPx.
                    if (child.isVisible()) {
                        gd0.cornerRadii =
                            cornerRadii(CornerRadiiType.RTOP_LTOP, view.context)
                        gd1.cornerRadii =
                            cornerRadii(CornerRadiiType.RTOP_LTOP, view.context)
                    } else {
                        val cornerRadius = view.dpToPx(5).toFloat()
                        gd0.cornerRadius = cornerRadius
                        gd1.cornerRadius = cornerRadius
                    }
                }

                // Only visible rows get touch events turned back on. Collapsed or hidden rows have
                // them turned off.
                if (child.isVisible()) {
                    child.enableTouchEvents()
                } else {
                    child.disableTouchEvents()
                }
            }
        }
    }
}
