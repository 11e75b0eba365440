/*
 * Builds grey placeholder layouts that stand in for search results while they load, using Anko DSL
 * extension functions on `_LinearLayout`. `setSkeletonView` wraps a loading `FrameLayout` under a
 * toolbar with a back button. `populateSkeleton` clears that same `FrameLayout` and fills it with
 * one of three layouts chosen by `SearchListMode`: grid, super, or linear for any other mode. Each
 * layout is the sub-bar followed by a fixed number of rows built from solid `wh_dove` blocks and
 * outline favourite icons. Because `populateSkeleton` removes the old children first, it can run
 * again whenever the mode changes without stacking layouts.
 */
package at.syrodor.search_views.skeleton

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import at.syrodor.models.search.SearchListMode
import at.syrodor.search_views.R
import at.syrodor.whsvg.SvgImageView
import common.android.utils.extensions.dimenPx
import common.android.utils.extensions.dp
import common.android.utils.extensions.drawable
import common.android.utils.extensions.integer
import common.android.utils.extensions.resolveColor
import common.android.utils.extensions.screen.isLandscape
import common.android.utils.extensions.screen.screenWidth
import kotlin.math.min
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.above
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.sdk21.listeners.onClick
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Adds a horizontal bar of `actionBarSize` height holding a 33dp back icon and a title `TextView`.
 * The title is given no text here, only size, colour and an id.
 */
private fun _LinearLayout.createToolbar() {
    linearLayout {
        backgroundColor = resolveColor(at.syrodor.common_resources.R.color.toolBarColor)
        ankoView(::SvgImageView, 0) {
            id = R.id.skeletonToolbarBackButton
            setSvg(at.syrodor.common_resources.R.raw.icon_back)
            setSvgColor(resolveColor(at.syrodor.common_resources.R.color.wh_white))

            // The safe cast means the click does nothing unless the view's context is itself an
            // `Activity`; a wrapped context yields null and the call is skipped.
            onClick {
                (context as? Activity)?.onBackPressed()
            }
        }.lparams(dp(33), dp(33)) {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = dp(12)
        }
        textView {
            id = at.syrodor.common_resources.R.id.skeletonToolbarTitle
            // `getDimension` already returns pixels, so the unit is set to PX; the default SP unit
            // would scale the size a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(at.syrodor.common_resources.R.dimen.text_size_l))
            setTextColor(resolveColor(at.syrodor.common_resources.R.color.wh_white))
            includeFontPadding = false
        }.lparams {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = dp(12)
        }
    }.lparams(matchParent, dimenPx(at.syrodor.common_resources.R.dimen.actionBarSize))
}

/**
 * Lays out the filter bar in a `RelativeLayout`: category placeholder at the left, its arrow at a
 * screen-relative offset, a 1dp separator, the sort placeholder, the sort arrow pinned right, and
 * a 7dp shadow strip along the bottom.
 */
private fun _LinearLayout.createSubBar() {
    // start margin of the category filter arrow, relative to the screen width
    val width = (0.525 * Resources.getSystem().displayMetrics.widthPixels).toInt()

    relativeLayout {
        backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_white)
        view {
            id = R.id.skeletonSubBarCategoryFilter
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }.lparams(dp(110), dp(15)) {
            topMargin = dp(14)
            marginStart = dp(10)
        }
        ankoView(::SvgImageView, 0) {
            id = R.id.skeletonSubBarSortFilterArrow
            setSvg(at.syrodor.common_resources.R.raw.icon_arrowdown)
            setSvgColor(resolveColor(at.syrodor.common_resources.R.color.search_subBar_downarrow))
        }.lparams(dp(13), dp(13)) {
            marginEnd = dp(10)
            topMargin = dp(14)
            // `ALIGN_PARENT_RIGHT` pins to the physical right edge, so the sort arrow stays right
            // even in right-to-left layouts.
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
        val categoryFilterArrow = ankoView(::SvgImageView, 0) {
            id = R.id.skeletonSubBarCategoryFilterArrow
            setSvg(at.syrodor.common_resources.R.raw.icon_arrowdown)
            setSvgColor(resolveColor(at.syrodor.common_resources.R.color.search_subBar_downarrow))
        }.lparams(dp(13), dp(13)) {
            marginEnd = dp(10)
            topMargin = dp(14)
            // The arrow's position comes only from this screen-relative margin, not from the 110dp
            // category placeholder, so the gap between them grows with screen width.
            marginStart = width
        }
        val separator = view {
            id = R.id.skeletonSubBarSeparator
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.search_subBar_border)
        }.lparams(dp(1), dp(40)) {
            marginEnd = dp(1)
            // The separator sits directly to the right of the category arrow; the arrow's 10dp
            // `marginEnd` gives the gap before it.
            rightOf(categoryFilterArrow)
        }
        view {
            id = R.id.skeletonSubBarSortFilter
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }.lparams(dp(80), dp(15)) {
            topMargin = dp(14)
            marginStart = dp(15)
            // The sort placeholder is positioned relative to the separator, so moving the arrow
            // moves both.
            rightOf(separator)
        }
        view {
            background = drawable(at.syrodor.common_resources.R.drawable.shadow_bottom)
        }.lparams(matchParent, dp(7)) {
            // The shadow overlaps the bottom 7dp of the bar instead of adding height below it.
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
    }.lparams(matchParent, dimenPx(at.syrodor.common_resources.R.dimen.anko_search_subBar_height))
}

/**
 * Sub-bar plus six list rows, since `0..5` is inclusive.
 */
private fun _LinearLayout.createLinearSkeleton() {
    verticalLayout {
        backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_white)
        createSubBar()
        for (i in 0..5) {
            createLinearElement()
        }
    }
}

private fun _LinearLayout.createGridSkeleton() {
    // Column count comes from an integer resource, so it can differ per configuration such as
    // orientation or screen size.
    val colCount = integer(at.syrodor.common_resources.R.integer.grid_col_count)
    verticalLayout {
        backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_white)
        createSubBar()
        // Six rows; the row index is passed so the first row can drop its top margin.
        for (row in 0..5) {
            createGridRow(row, colCount)
        }
    }
}

/**
 * Sub-bar plus five super elements, since `0..4` is inclusive.
 */
private fun _LinearLayout.createSuperSkeleton() {
    verticalLayout {
        backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_white)
        createSubBar()
        for (row in 0..4) {
            createSuperElement()
        }
    }
}

/**
 * One list row: a square image block at the left, and title, subtitle, type, time and zip blocks
 * stacked to its right through chained `below` rules. A favourite icon sits at the top right, a
 * divider below the image, and a price block right-aligned just above the divider.
 */
private fun _LinearLayout.createLinearElement() {
    relativeLayout {
        val image = view {
            id = R.id.skeletonLinearImage
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        image.lparams(
            dimenPx(at.syrodor.common_resources.R.dimen.search_list_imagesize),
            dimenPx(at.syrodor.common_resources.R.dimen.search_list_imagesize)
        ) {
            marginStart = dp(10)
            topMargin = dp(5)
        }
        val title = view {
            id = R.id.skeletonLinearTitle
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        title.lparams(dp(150), dp(15)) {
            marginStart = dp(10)
            topMargin = dp(5)
            rightOf(image)
        }
        ankoView(::SvgImageView, 0) {
            id = R.id.skeletonLinearFavorite
            setSvg(at.syrodor.common_resources.R.raw.icon_favorite_outline)
            setSvgColor(resolveColor(at.syrodor.common_resources.R.color.wh_dove))
        }.lparams(dp(26), dp(26)) {
            topMargin = dp(2)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
        val subTitle = view {
            id = R.id.skeletonLinearSubTitle
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        subTitle.lparams(dp(100), dp(15)) {
            marginStart = dp(10)
            topMargin = dp(10)
            rightOf(image)
            below(title)
        }
        val type = view {
            id = R.id.skeletonLinearType
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        type.lparams(dp(30), dp(10)) {
            marginStart = dp(10)
            topMargin = dp(15)
            rightOf(image)
            below(subTitle)
        }
        val time = view {
            id = R.id.skeletonLinearTime
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        time.lparams(dp(50), dp(10)) {
            marginStart = dp(10)
            // The 52dp top margin pushes time and zip down toward the lower part of the row, away
            // from the blocks above.
            topMargin = dp(52)
            rightOf(image)
            below(type)
        }
        val zip = view {
            id = R.id.skeletonLinearZip
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        zip.lparams(dp(50), dp(10)) {
            marginStart = dp(10)
            topMargin = dp(5)
            rightOf(image)
            below(time)
        }
        val divider = view {
            id = R.id.skeletonLinearDivider
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        divider.lparams(matchParent, dp(1)) {
            topMargin = dp(10)
            leftMargin = dp(10)
            bottomMargin = dp(5)
            // The divider hangs below the image only, so the row height is set by the image and
            // the divider even when the text column is shorter.
            below(image)
        }
        val price = view {
            id = R.id.skeletonLinearPrice
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        price.lparams(dp(30), dp(16)) {
            // `rightPadding` is a `View` property, and `LayoutParams` is not a `View`, so here it
            // applies to the enclosing `RelativeLayout`. This gives the whole row 10dp right
            // padding.
            rightPadding = dp(10)
            bottomMargin = dp(5)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            above(divider)
        }
    }.lparams {
        // In landscape the row is capped at `search_linear_max_width` and gets a 5dp top margin;
        // in portrait it fills the width with no margin. `CENTER_HORIZONTAL` centres the capped
        // row.
        width = if (context.isLandscape()) {
            dimenPx(at.syrodor.common_resources.R.dimen.search_linear_max_width)
        } else {
            matchParent
        }
        topMargin = if (context.isLandscape()) dp(5) else 0
        height = wrapContent
        gravity = Gravity.CENTER_HORIZONTAL
    }
}

/**
 * One horizontal row of `columns` grid cards, centred in the parent. `columns` must be non-zero or
 * the division throws `ArithmeticException`.
 */
private fun _LinearLayout.createGridRow(row: Int, columns: Int) {
    linearLayout {
        id = R.id.skeletonGrid

        // The usable width is the smaller of the screen width and the max width, so wide screens
        // do not produce oversized cards.
        val screenWidth = min(
            context.screenWidth(),
            dimenPx(at.syrodor.common_resources.R.dimen.search_linear_max_width))
        // Integer division, then 20dp off per card, e.g. 1080 px, 2 columns, density 3: 1080 / 2 -
        // 60 = 480 px. Each card adds 10dp of side margins, so a row spans 2 * (480 + 30) = 1020
        // px.
        val size = screenWidth / columns - dp(20)

        // Only rows after the first get the grid top margin, so the first row sits directly under
        // the sub-bar.
        val rowMargin = if (row == 0) 0 else dimenPx(at.syrodor.common_resources.R.dimen.search_grid_element_top_margin)

        for (i in 1..columns) {
            createGridElement(rowMargin, size)
        }
    }.lparams(wrapContent, wrapContent) {
        gravity = Gravity.CENTER_HORIZONTAL
    }
}

/**
 * One grid card: a square image `width` by `width`, then a 75dp bordered info area with title,
 * subtitle, description, favourite icon and price. The outer height must stay equal to those two
 * parts added together.
 */
private fun _LinearLayout.createGridElement(topMargin: Int, width: Int) {
    verticalLayout {
        id = R.id.skeletonGridElement

        val image = view {
            id = R.id.skeletonGridImage
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }

        image.lparams(width, width)

        relativeLayout {
            background = drawable(at.syrodor.common_resources.R.drawable.wh_border)

            val title = view {
                id = R.id.skeletonGridTitle
                backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
            }
            title.lparams(dp(116), dp(15)) {
                // `this.` is needed because the function parameter `topMargin` would otherwise
                // shadow the layout-params field.
                this.topMargin = dp(10)
                marginStart = dp(10)
            }
            val subTitle = view {
                id = R.id.skeletonGridSubTitle
                backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
            }
            subTitle.lparams(dp(85), dp(15)) {
                marginStart = dp(10)
                this.topMargin = dp(5)
                below(title)
            }
            val desc = view {
                id = R.id.skeletonGridDesc
                backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
            }
            desc.lparams(dp(30), dp(10)) {
                marginStart = dp(10)
                this.topMargin = dp(15)
                below(subTitle)
            }
            ankoView(::SvgImageView, 0) {
                id = R.id.skeletonGridFavorite
                setSvg(at.syrodor.common_resources.R.raw.icon_favorite_outline)
                setSvgColor(resolveColor(at.syrodor.common_resources.R.color.wh_dove))
            }.lparams(dp(26), dp(26)) {
                // The favourite's offsets come from dimens, so they can vary by configuration,
                // unlike the fixed dp margins around them.
                this.topMargin = dimenPx(at.syrodor.common_resources.R.dimen.search_grid_favorite_top_margin)
                rightMargin = dimenPx(at.syrodor.common_resources.R.dimen.search_grid_favorite_right_margin)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
            val price = view {
                id = R.id.skeletonGridPrice
                backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
            }
            price.lparams(dp(30), dp(16)) {
            // As in the list row, `rightPadding` resolves to the enclosing bordered
            // `RelativeLayout`, not to the price block.
            rightPadding = dp(2)
            this.topMargin = dp(10)
            marginEnd = dp(5)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            below(subTitle)
        }
        }.lparams(matchParent, dp(75))
    }.lparams {
        // 75dp for the info area plus `width` for the square image, e.g. 480 px width at density 3
        // gives 225 + 480 = 705 px.
        height = dp(75) + width
        this.width = width
        bottomMargin = dp(10)
        // `this.topMargin` is the card's params field and the right side is the parameter: 0 for
        // the first row, the dimen otherwise.
        this.topMargin = topMargin
        leftMargin = dp(5)
        rightMargin = dp(5)
    }
}

/**
 * One large result: a 255dp header with a big image taking two thirds of the width beside a column
 * of two small images. Below it come title, type and subtype blocks, a right-aligned favourite
 * icon, a divider under the subtype, and a price block above the divider.
 */
private fun _LinearLayout.createSuperElement() {
    relativeLayout {
        val header = linearLayout {
            id = R.id.skeletonSuperHeader
            val bigImage = view {
                id = R.id.skeletonSuperHeaderBigImage
                backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
            }
            bigImage.lparams {
                height = dp(255)
                // Zero width with weights 2 and 1 splits the header width 2:1 after the start
                // margins, e.g. 300dp free gives 200dp and 100dp.
                width = 0
                weight = 2f
                marginStart = dp(10)
                topMargin = dp(5)
            }
            verticalLayout {
                view {
                    id = R.id.skeletonSuperHeaderSmallImage1
                    backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
                }.lparams {
                    // With equal weights and `matchParent` heights, the two small images share the
                    // 255dp column evenly, less the second one's 2dp top margin.
                    weight = 1f
                    height = matchParent
                    width = matchParent
                }
                view {
                    id = R.id.skeletonSuperHeaderSmallImage2
                    backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
                }.lparams {
                    topMargin = dp(2)
                    weight = 1f
                    height = matchParent
                    width = matchParent
                }
            }.lparams {
                height = dp(255)
                width = 0
                weight = 1f
                marginStart = dp(2)
                topMargin = dp(5)
            }
        }

        val title = view {
            id = R.id.skeletonSuperTitle
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        title.lparams(dp(284), dp(15)) {
            marginStart = dp(10)
            topMargin = dp(12)
            below(header)
        }
        val type = view {
            id = R.id.skeletonSuperType
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        type.lparams(dp(75), dp(10)) {
            marginStart = dp(10)
            topMargin = dp(10)
            below(title)
        }
        val subType = view {
            id = R.id.skeletonSuperSubType
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        subType.lparams(dp(75), dp(10)) {
            marginStart = dp(10)
            topMargin = dp(10)
            below(type)
        }
        ankoView(::SvgImageView, 0) {
            id = R.id.skeletonSuperFavorite
            setSvg(at.syrodor.common_resources.R.raw.icon_favorite_outline)
            setSvgColor(resolveColor(at.syrodor.common_resources.R.color.wh_dove))
        }.lparams(dp(26), dp(26)) {
            topMargin = dp(2)
            // The favourite is tied to the header, not the title, so it stays at the top right of
            // the text area even if the title block grows.
            below(header)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
        val divider = view {
            id = R.id.skeletonSuperDivider
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        divider.lparams(matchParent, dp(1)) {
            topMargin = dp(10)
            leftMargin = dp(10)
            bottomMargin = dp(5)
            below(subType)
        }
        val price = view {
            id = R.id.skeletonSuperPrice
            backgroundColor = resolveColor(at.syrodor.common_resources.R.color.wh_dove)
        }
        price.lparams(dp(30), dp(16)) {
            // `rightPadding` again lands on the enclosing `RelativeLayout`, padding the whole
            // element's right side by 10dp.
            rightPadding = dp(10)
            bottomMargin = dp(2)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            above(divider)
        }
    }.lparams(matchParent, wrapContent)
}

/**
 * Places a vertical layout in the receiver with the toolbar on top and `skeletonLoadingView`
 * below. Android's `addView` throws `IllegalStateException` if that view already has a parent, so
 * this can succeed only while it is detached.
 */
fun FrameLayout.setSkeletonView(skeletonLoadingView: FrameLayout) {
    verticalLayout {
        createToolbar()
        addView(skeletonLoadingView, LinearLayout.LayoutParams(matchParent, matchParent))
    }
}

/**
 * Clears earlier content first so repeated calls replace the skeleton instead of appending a
 * second one.
 */
fun populateSkeleton(skeletonLoadingView: FrameLayout, mode: SearchListMode) {
    skeletonLoadingView.removeAllViews()

    // `createDelegate` makes the receiver itself the DSL owner, so the vertical layout built here
    // is added straight into `skeletonLoadingView`.
    AnkoContext.createDelegate(skeletonLoadingView).verticalLayout {
        // `MODE_GRID` and `MODE_SUPER` get their own layouts; every other mode falls through to
        // the linear list.
        when (mode) {
            SearchListMode.MODE_GRID -> createGridSkeleton()
            SearchListMode.MODE_SUPER -> createSuperSkeleton()
            else -> createLinearSkeleton()
        }
    }
}
