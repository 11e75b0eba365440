/*
 * Builds grey placeholder layouts for the search result screen with Anko DSL builders, each
 * extension adding its views to the receiving layout at the moment it is called, so call order
 * sets on-screen order. setSkeletonView lays out a host frame as a toolbar above a loading frame.
 * setSkeletonMode empties that loading frame and refills it according to a SearchListMode. The
 * grid, super and list variants each add createHeader first, then a fixed number of rows. Blocks
 * are drawn in skeleton_color on a skeleton_bg background.
 */
package at.syrodor.search.list.view

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import at.syrodor.R
import at.syrodor.models.search.SearchListMode
import at.syrodor.whsvg.SvgImageView
import core.android.util.colorOf
import core.android.util.dimensionOf
import core.android.util.displayWidth
import core.android.util.dpToPx
import core.android.util.drawableOf
import core.android.util.integerOf
import core.android.util.isTablet
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.above
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import kotlin.math.min

/**
 * Adds a vertical layout to this frame holding the toolbar and then the given loading frame, which
 * fills the remaining space. As with any Android addView, the loading frame must not already have
 * a parent, or an IllegalStateException is thrown. The same frame is later cleared and refilled by
 * setSkeletonMode, so the toolbar stays while the body changes.
 */
fun FrameLayout.setSkeletonView(skeletonLoadingView: FrameLayout) {
    verticalLayout {
        createToolbar()
        addView(skeletonLoadingView, LinearLayout.LayoutParams(matchParent, matchParent))
    }
}

/**
 * Adds one horizontal row of toolbarHeight to the receiver: a 33dp back icon followed by an empty
 * category text view, both centred vertically with a 12dp start margin.
 */
fun _LinearLayout.createToolbar() {
    linearLayout {
        backgroundColor = colorOf(R.color.whToolbarBackgroundColor)

        // Theme id 0 means the SvgImageView is built with the parent's context and no theme
        // override.
        ankoView({ SvgImageView(it) }, 0) {
            id = R.id.sklBtnNavigationBack

            setSvg(R.string.svgIconsNavigationBack)
            setSvgColor(colorOf(R.color.skeleton_bg))

            // The safe cast makes the click do nothing when the view's context is not an Activity
            // itself, for example a wrapping context.
            setOnClickListener { (context as? Activity)?.onBackPressed() }
        }.lparams(dpToPx(33), dpToPx(33)) {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = dpToPx(12)
        }

        textView {
            id = R.id.sklTxtCategoryName
            // The size is passed as COMPLEX_UNIT_PX, so the value returned by dimensionOf is used
            // as pixels with no further scaling.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionOf(R.dimen.wh_normal_font))
            setTextColor(colorOf(R.color.skeleton_bg))
            includeFontPadding = false
        }.lparams {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = dpToPx(12)
        }
    }.lparams(matchParent, dimen(R.dimen.toolbarHeight))
}

/**
 * Adds one list row as a RelativeLayout: a square block at the left, a column of bars chained to
 * its right, a heart icon at the top right, a divider under the square and a small block sitting
 * on the divider at the right edge.
 */
fun _LinearLayout.createListItem() {
    relativeLayout {
        val categoryRemoveIcon = view {
            id = R.id.sklViewSideBar
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dimen(R.dimen.imageSmallWidth), dimen(R.dimen.imageSmallWidth)) {
            marginStart = dpToPx(10)
            topMargin = dpToPx(5)
        }

        val descriptionView = view {
            id = R.id.sklViewDescription
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(150), dpToPx(15)) {
            marginStart = dpToPx(10)
            topMargin = dpToPx(5)
            // RelativeLayout rules resolve their anchors by view id, so every view used as an
            // anchor here is given an id first.
            rightOf(categoryRemoveIcon)
        }

        ankoView({ SvgImageView(it) }, 0) {
            id = R.id.sklImgFavorite
            setSvg(R.string.svgIconsHeart)
            setSvgColor(colorOf(R.color.skeleton_color))
        }.lparams(dpToPx(26), dpToPx(26)) {
            topMargin = dpToPx(2)
            alignParentRight()
        }

        val titleView = view {
            id = R.id.sklViewTitle
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(100), dpToPx(15)) {
            marginStart = dpToPx(10)
            topMargin = dpToPx(10)
            rightOf(categoryRemoveIcon)
            below(descriptionView)
        }

        val topCatchView = view {
            id = R.id.sklViewTopCatch
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(30), dpToPx(10)) {
            marginStart = dpToPx(10)
            topMargin = dpToPx(15)
            rightOf(categoryRemoveIcon)
            below(titleView)
        }
        val bottomCatchView = view {
            id = R.id.sklViewBottomCatch
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(50), dpToPx(10)) {
            marginStart = dpToPx(10)
            // Traced from the top of the row, the text column ends at 5+15, 10+15, 15+10, 52+10
            // and 5+10 dp, about 147dp in all, and this 52dp gap is the largest part of that
            // height.
            topMargin = dpToPx(52)
            rightOf(categoryRemoveIcon)
            below(topCatchView)
        }

        view {
            id = R.id.sklViewPrice
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(50), dpToPx(10)) {
            marginStart = dpToPx(10)
            topMargin = dpToPx(5)
            rightOf(categoryRemoveIcon)
            below(bottomCatchView)
        }

        val decorLine = view {
            id = R.id.sklViewDecorLine
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(matchParent, dpToPx(1)) {
            topMargin = dpToPx(10)
            leftMargin = dpToPx(10)
            bottomMargin = dpToPx(5)
            // The divider is anchored below the square only, so its vertical position follows
            // imageSmallWidth rather than the height of the text column.
            below(categoryRemoveIcon)
        }

        view {
            id = R.id.sklViewBottomSpace
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(30), dpToPx(16)) {
            rightPadding = dpToPx(10)
            bottomMargin = dpToPx(5)
            alignParentRight()
            // Anchored above the divider and at the right edge, so it moves with the divider.
            above(decorLine)
        }
    }.lparams {
        // On tablets the row takes the fixed listItemMaxWidth, is centred and gets a 5dp top gap;
        // on phones it spans the full width with no gap.
        gravity = Gravity.CENTER_HORIZONTAL
        if (context.isTablet()) {
            width = dimen(R.dimen.listItemMaxWidth)
        } else {
            width = matchParent
        }
        topMargin = if (context.isTablet()) dpToPx(5) else 0
        height = wrapContent
    }
}

/**
 * Adds the header bar with a left bar, two right-pointing arrows, a 1dp vertical spacer, a right
 * bar and a bottom shadow strip.
 */
fun _LinearLayout.createHeader() {
    // start offset of the second arrow, relative to the screen width
    val mScreenWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.525).toInt()
    relativeLayout {

        backgroundColor = colorOf(R.color.skeleton_bg)
        view {
            id = R.id.sklViewHeaderLeft
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(110), dpToPx(15)) {
            topMargin = dpToPx(14)
            marginStart = dpToPx(10)
        }

        // This arrow is pinned to the right edge, while the next one is placed by a start margin
        // counted from the left edge.
        ankoView({ SvgImageView(it) }, 0) {
            id = R.id.sklViewHeaderRightLeftArrow
            setSvg(R.string.svgIconsRight)
            setSvgColor(colorOf(R.color.color_4a4a4a))
        }.lparams(dpToPx(13), dpToPx(13)) {
            marginEnd = dpToPx(10)
            topMargin = dpToPx(14)

            alignParentRight()
        }

        val rightRightArrow = ankoView({ SvgImageView(it) }, 0) {
            id = R.id.sklViewHeaderRightRightArrow
            setSvg(R.string.svgIconsRight)
            setSvgColor(colorOf(R.color.color_4a4a4a))
        }.lparams(dpToPx(13), dpToPx(13)) {
            marginEnd = dpToPx(10)
            topMargin = dpToPx(14)
            // The spacer and the right bar are chained to this arrow with rightOf, so this margin
            // decides where the whole right half of the header begins.
            marginStart = mScreenWidth
        }

        val arrowSpacer = view {
            id = R.id.sklViewHeaderRightArrowSpacer
            backgroundColor = colorOf(R.color.color_cde1e1)
        }.lparams(dpToPx(1), dpToPx(40)) {
            marginEnd = dpToPx(1)
            rightOf(rightRightArrow)
        }

        view {
            id = R.id.sklViewHeaderRight
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(80), dpToPx(15)) {
            topMargin = dpToPx(14)
            marginStart = dpToPx(15)
            rightOf(arrowSpacer)
        }

        view {
            // Added last, so this 7dp shadow strip at the bottom is drawn over anything it
            // overlaps.
            background = drawableOf(R.drawable.shadow_bottom)
        }.lparams(matchParent, dpToPx(7)) {
            alignParentBottom()
        }
    }.lparams(matchParent, dimen(R.dimen.header_wh2height))
}

/**
 * Adds the list variant: a header and then six rows, a count that is fixed and not derived from
 * the screen height.
 */
fun _LinearLayout.createListSkeleton() {
    verticalLayout {
        backgroundColor = colorOf(R.color.skeleton_bg)

        createHeader()
        for (i in 0 until 6) {
            createListItem()
        }
    }
}

/**
 * Adds one grid card: a width×width image block over a 75dp info area, so the card's height is set
 * to 75dp plus width; with width 480px at 3x density the card is 480+225 = 705px tall.
 */
fun _LinearLayout.createSkeletonItem(topMargin: Int, width: Int) {
    verticalLayout {
        id = R.id.sklLlCardItem


            view {
                id = R.id.sklViewCardImage
                backgroundColor = colorOf(R.color.skeleton_color)
            }.lparams(width, width)

            relativeLayout {
                background = drawableOf(R.drawable.white_gradient)

                val titleView = view {
                    id = R.id.sklViewCardTitle
                    backgroundColor = colorOf(R.color.skeleton_color)
                }.lparams(dpToPx(116), dpToPx(15)) {
                    // The parameter topMargin shadows the LayoutParams field inside this block, so
                    // this. is needed to assign the field; an unqualified topMargin would name the
                    // read-only parameter.
                    this.topMargin = dpToPx(10)
                    marginStart = dpToPx(10)
                }

                val descriptionView = view {
                    id = R.id.sklViewCardDescription
                    backgroundColor = colorOf(R.color.skeleton_color)
                }.lparams(dpToPx(85), dpToPx(15)) {
                    marginStart = dpToPx(10)
                    this.topMargin = dpToPx(5)
                    below(titleView)
                }

                view {
                    id = R.id.sklViewCardPrice
                    backgroundColor = colorOf(R.color.skeleton_color)
                }.lparams(dpToPx(30), dpToPx(10)) {
                    marginStart = dpToPx(10)
                    this.topMargin = dpToPx(15)
                    below(descriptionView)
                }

                ankoView({ SvgImageView(it) }, 0) {
                    id = R.id.sklImgCardFavorite
                    setSvg(R.string.svgIconsHeart)
                    setSvgColor(colorOf(R.color.skeleton_color))
                }.lparams(dpToPx(26), dpToPx(26)) {
                    this.topMargin = dimen(R.dimen.margin10)
                    rightMargin = dimen(R.dimen.margin7)
                    alignParentRight()
                }

                view {
                    id = R.id.sklViewNew
                    backgroundColor = colorOf(R.color.skeleton_color)
                }.lparams(dpToPx(30), dpToPx(16)) {
                    rightPadding = dpToPx(2)
                    this.topMargin = dpToPx(10)
                    marginEnd = dpToPx(5)
                    alignParentRight()
                    below(descriptionView)

                }

            }.lparams(matchParent, dpToPx(75))

    }.lparams {
        height = dpToPx(75) + width
        // The same shadowing applies: this.width is the LayoutParams field, and the right side is
        // the function parameter.
        this.width = width
        bottomMargin = dpToPx(10)
        this.topMargin = topMargin
        leftMargin = dpToPx(5)
        rightMargin = dpToPx(5)
    }
}

/**
 * Adds one centred row of gridColumnCount cards of equal width.
 */
fun _LinearLayout.createGridRow(position: Int, gridColumnCount: Int) {
    linearLayout {
        id = R.id.sklLlCardGridContainer

        // The available width is capped at listItemMaxWidth, split by integer division over the
        // columns, and then reduced by 20dp; at 1080px, 2 columns and 3x density each card is
        // 1080/2−60 = 480px. A column count of 0 throws ArithmeticException.
        val screenWidth = min(displayWidth(context), dimen(R.dimen.listItemMaxWidth)) / gridColumnCount - dpToPx(20)
        // Only the first row gets no top gap; every later card uses grid_card_margin_hidden_top,
        // passed in as each card's top margin.
        val startMargin = if (position == 0) 0 else dimen(R.dimen.grid_card_margin_hidden_top)

        for (i in 0 until gridColumnCount) {
            createSkeletonItem(startMargin, screenWidth)
        }
    }.lparams(wrapContent, wrapContent) {
        gravity = Gravity.CENTER_HORIZONTAL
    }
}

/**
 * Clearing the frame first means repeated calls replace the previous skeleton instead of stacking
 * a new one below it. The delegate adds the built root layout straight into the frame. MODE_GRID
 * and MODE_SUPER have their own builders, and every other mode falls back to the list skeleton.
 */
fun setSkeletonMode(skeletonLoadingView: FrameLayout, mode: SearchListMode) {
    skeletonLoadingView.removeAllViews()
    with(AnkoContext.createDelegate(skeletonLoadingView)) {
        verticalLayout {
            when (mode) {
                SearchListMode.MODE_GRID -> createGridSkeleton()
                SearchListMode.MODE_SUPER -> createSuperSkeleton()
                else -> createListSkeleton()
            }
        }
    }
}

fun _LinearLayout.createGridSkeleton() {
    // Read from an integer resource, so the column count can vary with device configuration
    // qualifiers.
    val gridColumnCount = integerOf(R.integer.search_list_grid_column_count)
    verticalLayout {
        backgroundColor = colorOf(R.color.skeleton_bg)

        createHeader()
        // The row index is passed so that createGridRow can drop the top gap for row 0 only.
        for (position in 0 until 6) {
            createGridRow(position, gridColumnCount)
        }
    }
}

/**
 * Adds the super variant: a header followed by five large items.
 */
fun _LinearLayout.createSuperSkeleton() {
    verticalLayout {
        backgroundColor = colorOf(R.color.skeleton_bg)

        createHeader()
        for (i in 0 until 5) {
            createSuperItem()
        }
    }
}

/**
 * Adds one large item: a 255dp image area split horizontally by weights 2 and 1, so the left block
 * gets two thirds of the width left after margins and the right column one third, followed by
 * title and description bars, a heart icon, a divider and a small block at the right edge.
 */
fun _LinearLayout.createSuperItem() {
    relativeLayout {
        val leftLayout = linearLayout {
            id = R.id.sklLlCardSuperItemLeft
            view {
                id = R.id.sklImgCardSuperItemLeft
                backgroundColor = colorOf(R.color.skeleton_color)
            }.lparams {
                weight = 2f
                height = dpToPx(255)
                width = 0
                marginStart = dpToPx(10)
                topMargin = dpToPx(5)
            }

            // Both blocks use matchParent height with equal weights, so they split the column
            // evenly after the 2dp gap: (255−2)/2 = 126.5dp each.
            verticalLayout {
                view {
                    id = R.id.sklImgCardSuperItemRightTop
                    backgroundColor = colorOf(R.color.skeleton_color)
                }.lparams {
                    weight = 1f
                    height = matchParent
                    width = matchParent
                }

                view {
                    id = R.id.sklImgCardSuperItemRightBottom
                    backgroundColor = colorOf(R.color.skeleton_color)
                }.lparams {
                    topMargin = dpToPx(2)
                    weight = 1f
                    height = matchParent
                    width = matchParent
                }
            }.lparams {
                weight = 1f
                height = dpToPx(255)
                width = 0
                marginStart = dpToPx(2)
                topMargin = dpToPx(5)
            }
        }

        val titleView = view {
            id = R.id.sklViewCardSuperItemTitle
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(284), dpToPx(15)) {
            marginStart = dpToPx(10)
            topMargin = dpToPx(12)
            below(leftLayout)

        }

        val descriptionTopView = view {
            id = R.id.sklViewCardSuperItemDescriptionTop
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(75), dpToPx(10)) {
            marginStart = dpToPx(10)
            topMargin = dpToPx(10)
            below(titleView)

        }

        val descriptionBottomView = view {
            id = R.id.sklViewCardSuperItemDescriptionBottom
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(75), dpToPx(10)) {
            marginStart = dpToPx(10)
            topMargin = dpToPx(10)
            below(descriptionTopView)

        }

        ankoView({ SvgImageView(it) }, 0) {
            id = R.id.sklImgCardSuperItemFavorite
            setSvg(R.string.svgIconsHeart)
            setSvgColor(colorOf(R.color.skeleton_color))
        }.lparams(dpToPx(26), dpToPx(26)) {
                // Placed directly under the image area at the right edge, level with the title
                // bar.
                below(leftLayout)
            alignParentRight()
            topMargin = dpToPx(2)
        }

        val decorLine = view {
            id = R.id.sklViewCardSuperItemDecorLine
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(matchParent, dpToPx(1)) {
            topMargin = dpToPx(10)
            leftMargin = dpToPx(10)
            bottomMargin = dpToPx(5)
            // The divider follows the lower description bar, so its height in the item depends on
            // the whole text stack above it.
            below(descriptionBottomView)
        }

        view {
            id = R.id.sklViewCardSuperItemBottomSpace
            backgroundColor = colorOf(R.color.skeleton_color)
        }.lparams(dpToPx(30), dpToPx(16)) {
            bottomMargin = dpToPx(2)
            rightPadding = dpToPx(10)
            alignParentRight()
            above(decorLine)
        }
    }.lparams(matchParent, wrapContent)
}
