/*
 * Builds grey placeholder layouts that stand in for a seller profile screen and its item list
 * while content loads, using Anko's view DSL. Each `_LinearLayout` extension adds its views to the
 * receiving layout in call order, so the order of statements is the on-screen order.
 * `populateSkeleton` clears a loading FrameLayout and fills it with the profile header followed by
 * a list in grid, linear or super form. `setSkeletonView` stacks a toolbar with a back button
 * above that same loading view. Grid cell sizes come from the screen width, a maximum-width
 * dimension and an integer resource for the column count, so they change with device and
 * configuration.
 */
package at.syrodor.seller_profile.views

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import at.syrodor.common_resources.R
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.models.search.SearchListMode
import at.syrodor.search_views.R as SearchViewsR
import at.syrodor.seller_profile.R as SellerProfileR
import at.syrodor.whsvg.SvgImageView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.above
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import shared.ui.convenience.extensions.color
import shared.ui.convenience.extensions.dimenPx
import shared.ui.convenience.extensions.dip
import shared.ui.convenience.extensions.dipFloat
import shared.ui.convenience.extensions.drawable
import shared.ui.convenience.extensions.integer
import shared.ui.convenience.extensions.screen.isTablet
import shared.ui.convenience.extensions.screen.screenWidth

/**
 * Adds a vertical stack: a header band with a round logo placeholder, then name, street and zip
 * bars, an outlined follow button and a 1dp divider, all centered horizontally.
 */
fun _LinearLayout.createHeaderView() {
    verticalLayout {

        frameLayout {

            // The band and the logo frame are both children of the FrameLayout and both start at
            // its top, so the logo is drawn over the band, pushed down by its 70dp top margin.
            view {
                backgroundColor = color(R.color.wh_dove)
            }.lparams(width = matchParent, height = dimenPx(SellerProfileR.dimen.seller_profile_header_height))

            frameLayout {
                id = SellerProfileR.id.skeletonSellerProfileUserLogo

                // A white 100dp oval behind a centered 90dp dove oval leaves a ring of (100 - 90)
                // / 2 = 5dp around the logo placeholder.
                background = ShapeFactory.createOval {
                    solidColor(color(R.color.wh_white))
                }

                view {
                    background = ShapeFactory.createOval {
                        solidColor(color(R.color.wh_dove))
                    }
                }.lparams(width = dip(90), height = dip(90)) {
                    gravity = Gravity.CENTER
                }

            }.lparams(width = dip(100), height = dip(100)) {
                topMargin = dip(70)
                gravity = Gravity.CENTER_HORIZONTAL
            }

        }.lparams(width = matchParent, height = wrapContent)

        view {
            id = SellerProfileR.id.skeletonSellerProfileUserName
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(100), height = dip(20)) {
            topMargin = dip(10)
            gravity = Gravity.CENTER_HORIZONTAL
        }

        view {
            id = SellerProfileR.id.skeletonSellerProfileStreet
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(160), height = dip(8)) {
            topMargin = dip(10)
            gravity = Gravity.CENTER_HORIZONTAL
        }

        view {
            id = SellerProfileR.id.skeletonSellerProfileZip
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(200), height = dip(8)) {
            topMargin = dip(5)
            gravity = Gravity.CENTER_HORIZONTAL
        }

        view {
            id = SellerProfileR.id.skeletonSellerProfileFollowButton

            // Only a stroke is set with no solid color, so the follow button appears as an
            // outlined rounded rectangle rather than a filled block.
            background = ShapeFactory.createRectangle {
                strokeColor(color(R.color.wh_dove))
                strokeWidth(dip(3))
                cornerRadius(dipFloat(10f))
            }
        }.lparams(width = dip(110), height = dip(24)) {
            topMargin = dip(15)
            gravity = Gravity.CENTER_HORIZONTAL
        }

        view {
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = matchParent, height = dip(1)) {
            topMargin = dip(20)
            bottomMargin = dip(5)
        }

    }.lparams(width = matchParent, height = wrapContent)
}

/**
 * Adds a bar of actionBarSize height in the toolbar color, holding a single back icon 12dp from
 * the start edge.
 */
fun _LinearLayout.createToolbar() {
    linearLayout {

        backgroundColor = color(R.color.toolBarColor)

        ankoView({ SvgImageView(it) }, theme = 0) {
            id = SearchViewsR.id.skeletonToolbarBackButton

            setSvg(R.raw.icon_back)
            setSvgColor(color(R.color.wh_white))

            // The click only works when the view's context is an Activity; for any other context
            // the `as?` cast gives null and the click does nothing.
            val onBackClick: (View) -> Unit = {
                (context as? Activity)?.onBackPressed()
            }
            setOnClickListener(onBackClick)
        }.lparams(width = dip(33), height = dip(33)) {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = dip(12)
        }

    }.lparams(width = matchParent, height = dimenPx(R.dimen.actionBarSize))
}


/**
 * Adds a white vertical block of six grid rows, each with the column count read from
 * `grid_col_count`.
 */
fun _LinearLayout.createGrid() {
    val colCount = integer(R.integer.grid_col_count)

    verticalLayout {
        backgroundColor = color(R.color.wh_white)

        repeat(6) { rowIndex ->
            createGridRow(rowIndex, colCount)
        }
    }
}

/**
 * Adds one grid card: a square image placeholder of `elementWidth` on each side, then a 75dp info
 * area. `elementTopMargin` is applied to the card as given.
 */
fun _LinearLayout.createGridElement(elementTopMargin: Int, elementWidth: Int) {

    verticalLayout {
        id = SearchViewsR.id.skeletonGridElement

        view {
            id = SearchViewsR.id.skeletonGridImage
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = elementWidth, height = elementWidth)

        relativeLayout {

            // Inside this RelativeLayout, the text bars chain downward through `below`, and the
            // favorite icon and price are pinned to the right edge.
            background = drawable(R.drawable.wh_border)

            val titleView = view {
                id = SearchViewsR.id.skeletonGridTitle
                backgroundColor = color(R.color.wh_dove)
            }.lparams(width = dip(116), height = dip(15)) {
                topMargin = dip(10)
                marginStart = dip(10)
            }

            val subTitleView = view {
                id = SearchViewsR.id.skeletonGridSubTitle
                backgroundColor = color(R.color.wh_dove)
            }.lparams(width = dip(85), height = dip(15)) {
                marginStart = dip(10)
                topMargin = dip(5)
                below(titleView)
            }

            view {
                id = SearchViewsR.id.skeletonGridDesc
                backgroundColor = color(R.color.wh_dove)
            }.lparams(width = dip(30), height = dip(10)) {
                marginStart = dip(10)
                topMargin = dip(15)
                below(subTitleView)
            }

            ankoView({ SvgImageView(it) }, theme = 0) {
                id = SearchViewsR.id.skeletonGridFavorite
                setSvg(R.raw.icon_favorite_outline)
                setSvgColor(color(R.color.wh_dove))
            }.lparams(width = dip(26), height = dip(26)) {
                // The favorite icon's offsets come from dimension resources instead of fixed dips,
                // so they follow the same values as the search grid dimensions.
                topMargin = dimenPx(R.dimen.search_grid_favorite_top_margin)
                rightMargin = dimenPx(R.dimen.search_grid_favorite_right_margin)
                alignParentRight()
            }

            view {
                id = SearchViewsR.id.skeletonGridPrice
                backgroundColor = color(R.color.wh_dove)
            }.lparams(width = dip(30), height = dip(16)) {
                // sets the padding of the enclosing layout
                padding = dip(2)
                // The price uses `subTitleView` as its anchor, as the description bar does, so the
                // two sit on the same line: the description on the left and the price on the
                // right.
                topMargin = dip(10)
                marginEnd = dip(5)
                below(subTitleView)
                alignParentRight()
            }

        }.lparams(width = matchParent, height = dip(75))
    }.lparams {
        // The card height must equal the 75dp info area plus the square image, because both
        // children take their full size inside it.
        height = dip(75) + elementWidth
        width = elementWidth
        bottomMargin = dip(10)
        topMargin = elementTopMargin
        leftMargin = dip(5)
        rightMargin = dip(5)
    }
}


/**
 * Adds one horizontal row of `colCount` equal grid cards, centered in the parent.
 */
fun _LinearLayout.createGridRow(rowIndex: Int, colCount: Int) {

    linearLayout {
        id = SearchViewsR.id.skeletonGrid

        // The usable width is the screen width, capped at `search_linear_max_width`, divided by
        // the column count with integer division, minus 20dp. Example at density 3 with a 1080px
        // screen, a cap of 1600px and 2 columns: 1080 / 2 - 60 = 480px. With the 5dp side margins
        // (30px per card), the row is 2 × 510 = 1020px wide.
        val elementWidth = Math.min(context.screenWidth(), dimenPx(R.dimen.search_linear_max_width)) / colCount - dip(20)
        // Only the first row has no top margin, so the grid starts directly under the header and
        // later rows are spaced by the resource margin.
        val elementTopMargin = if (rowIndex == 0) 0 else dimenPx(R.dimen.search_grid_element_top_margin)

        repeat(colCount) {
            createGridElement(elementTopMargin, elementWidth)
        }

    }.lparams(width = wrapContent, height = wrapContent) {
        // The row wraps its cards, so this gravity centers the row in the parent whenever the
        // cards are narrower than the screen.
        gravity = Gravity.CENTER_HORIZONTAL
    }
}

/**
 * Adds a white vertical block with six linear-mode list rows.
 */
fun _LinearLayout.createLinearList() {
    verticalLayout {
        backgroundColor = color(R.color.wh_white)

        repeat(6) {
            createLinearElement()
        }
    }
}

/**
 * Adds one linear row: an image placeholder at the start, a column of text bars placed right of it
 * and chained with `below`, a favorite icon and price at the right edge, and a divider under the
 * image.
 */
fun _LinearLayout.createLinearElement() {

    relativeLayout {

        val imageView = view {
            id = SearchViewsR.id.skeletonLinearImage
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dimenPx(R.dimen.search_list_imagesize),
                height = dimenPx(R.dimen.search_list_imagesize)) {
            marginStart = dip(10)
            topMargin = dip(5)
        }

        val titleView = view {
            id = SearchViewsR.id.skeletonLinearTitle
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(150), height = dip(15)) {
            marginStart = dip(10)
            topMargin = dip(5)
            rightOf(imageView)
        }

        ankoView({ SvgImageView(it) }, theme = 0) {
            id = SearchViewsR.id.skeletonLinearFavorite
            setSvg(R.raw.icon_favorite_outline)
            setSvgColor(color(R.color.wh_dove))
        }.lparams(width = dip(26), height = dip(26)) {
            topMargin = dip(2)
            alignParentRight()
        }

        val subTitleView = view {
            id = SearchViewsR.id.skeletonLinearSubTitle
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(100), height = dip(15)) {
            topMargin = dip(10)
            marginStart = dip(10)
            rightOf(imageView)
            below(titleView)
        }

        val typeView = view {
            id = SearchViewsR.id.skeletonLinearType
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(30), height = dip(10)) {
            topMargin = dip(15)
            marginStart = dip(10)
            rightOf(imageView)
            below(subTitleView)
        }

        val timeView = view {
            id = SearchViewsR.id.skeletonLinearTime
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(50), height = dip(10)) {
            // The large 52dp gap moves the time and zip bars toward the lower part of the row,
            // under the type bar.
            topMargin = dip(52)
            marginStart = dip(10)
            rightOf(imageView)
            below(typeView)
        }

        view {
            id = SearchViewsR.id.skeletonLinearZip
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(50), height = dip(10)) {
            topMargin = dip(5)
            marginStart = dip(10)
            rightOf(imageView)
            below(timeView)
        }

        // The divider is anchored below the image, not below the text column, so its position
        // depends on `search_list_imagesize` and the image's top margin.
        val dividerView = view {
            id = SearchViewsR.id.skeletonLinearDivider
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = matchParent, height = dip(1)) {
            topMargin = dip(10)
            leftMargin = dip(10)
            bottomMargin = dip(5)
            below(imageView)
        }

        // The price is placed above the divider and right-aligned, so it sits at the bottom right
        // of the row's content.
        view {
            id = SearchViewsR.id.skeletonLinearPrice
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(30), height = dip(16)) {
            bottomMargin = dip(5)
            // sets the padding of the enclosing layout
            padding = dip(10)
            above(dividerView)
            alignParentRight()
        }

    }.lparams {
        // On tablets the row is capped at `search_linear_max_width`, gets a 5dp top gap and is
        // centered by the gravity below. On phones it fills the width with no gap.
        width = if (context.isTablet()) dimenPx(R.dimen.search_linear_max_width) else matchParent
        topMargin = if (context.isTablet()) dip(5) else 0
        height = wrapContent
        gravity = Gravity.CENTER_HORIZONTAL
    }
}

/**
 * Adds a white vertical block with five super-mode rows.
 */
fun _LinearLayout.createSuperList() {
    verticalLayout {
        backgroundColor = color(R.color.wh_white)

        repeat(5) {
            createSuperElement()
        }
    }
}

/**
 * Adds one super row: a 255dp-tall image header, then title, type and subtype bars, a favorite
 * icon, a divider and a price.
 */
fun _LinearLayout.createSuperElement() {

    relativeLayout {

        val headerLayout = linearLayout {
            id = SearchViewsR.id.skeletonSuperHeader

            view {
                id = SearchViewsR.id.skeletonSuperHeaderBigImage
                backgroundColor = color(R.color.wh_dove)
            }.lparams {
                // The zero width with weights 2 and 1 splits the header's free width 2:1 after
                // margins. Example: for a 300dp row, 300 - 10 - 2 = 288dp leaves 192dp for the big
                // image and 96dp for the small-image column.
                weight = 2f
                height = dip(255)
                width = 0
                marginStart = dip(10)
                topMargin = dip(5)
            }

            verticalLayout {
                // Both small images have weight 1 inside the 255dp column, so the height is shared
                // equally after the 2dp gap: (255 - 2) / 2 = 126.5dp each.
                view {
                    id = SearchViewsR.id.skeletonSuperHeaderSmallImage1
                    backgroundColor = color(R.color.wh_dove)
                }.lparams {
                    weight = 1f
                    height = matchParent
                    width = matchParent
                }

                view {
                    id = SearchViewsR.id.skeletonSuperHeaderSmallImage2
                    backgroundColor = color(R.color.wh_dove)
                }.lparams {
                    weight = 1f
                    height = matchParent
                    width = matchParent
                    topMargin = dip(2)
                }
            }.lparams {
                weight = 1f
                height = dip(255)
                width = 0
                marginStart = dip(2)
                topMargin = dip(5)
            }
        }

        val titleView = view {
            id = SearchViewsR.id.skeletonSuperTitle
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(284), height = dip(15)) {
            topMargin = dip(12)
            marginStart = dip(10)
            below(headerLayout)
        }

        val typeView = view {
            id = SearchViewsR.id.skeletonSuperType
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(75), height = dip(10)) {
            marginStart = dip(10)
            topMargin = dip(10)
            below(titleView)
        }

        val subTypeView = view {
            id = SearchViewsR.id.skeletonSuperSubType
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(75), height = dip(10)) {
            marginStart = dip(10)
            topMargin = dip(10)
            below(typeView)
        }

        // The favorite icon is anchored below the header and right-aligned, so it sits on the
        // title's line at the opposite edge.
        ankoView({ SvgImageView(it) }, theme = 0) {
            id = SearchViewsR.id.skeletonSuperFavorite
            setSvg(R.raw.icon_favorite_outline)
            setSvgColor(color(R.color.wh_dove))
        }.lparams(width = dip(26), height = dip(26)) {
            topMargin = dip(2)
            below(headerLayout)
            alignParentRight()
        }

        // The divider follows the subtype bar, which is the lowest text bar, and the price is then
        // placed above it at the right.
        val dividerView = view {
            id = SearchViewsR.id.skeletonSuperDivider
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = matchParent, height = dip(1)) {
            topMargin = dip(10)
            leftMargin = dip(10)
            bottomMargin = dip(5)
            below(subTypeView)
        }

        view {
            id = SearchViewsR.id.skeletonSuperPrice
            backgroundColor = color(R.color.wh_dove)
        }.lparams(width = dip(30), height = dip(16)) {
            bottomMargin = dip(2)
            // sets the padding of the enclosing layout
            padding = dip(10)
            above(dividerView)
            alignParentRight()
        }

    }.lparams(width = matchParent, height = wrapContent)
}

// Replaces the content of the loading view with the header placeholder and the list placeholder for the mode.
fun populateSkeleton(skeletonLoadingView: FrameLayout, mode: SearchListMode) {
    // Clearing first means repeated calls, for example on a mode change, replace the placeholders
    // instead of stacking a second copy.
    skeletonLoadingView.removeAllViews()
    // `createDelegate` makes the vertical layout built here a child of `skeletonLoadingView`, so
    // the header and list go straight into it.
    AnkoContext.createDelegate(skeletonLoadingView).verticalLayout {

        createHeaderView()

        // Any mode other than grid or super, including modes added later, falls through to the
        // linear list.
        when (mode) {
            SearchListMode.MODE_GRID -> createGrid()
            SearchListMode.MODE_SUPER -> createSuperList()
            else -> createLinearList()
        }
    }
}

// Adds a placeholder toolbar with the loading view below it.
fun FrameLayout.setSkeletonView(skeletonLoadingView: FrameLayout) {
    // Adds a new vertical layout to this FrameLayout, with the toolbar first and the loading view
    // under it.
    verticalLayout {
        createToolbar()

        // Android's `addView` throws if `skeletonLoadingView` already has a parent, so it must be
        // detached before this call. The match-parent size lets it fill the space under the
        // toolbar.
        addView(skeletonLoadingView, LinearLayout.LayoutParams(matchParent, matchParent))
    }
}
