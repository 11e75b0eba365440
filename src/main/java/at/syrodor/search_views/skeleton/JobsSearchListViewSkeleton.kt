/*
 * Builds a placeholder "skeleton" for a job search screen with the Anko DSL, using grey blocks
 * where the real content will later appear. attachSkeletonView stacks a toolbar above a
 * caller-owned FrameLayout. populateSkeleton fills that FrameLayout with a sub bar and six job
 * rows. Each row is a RelativeLayout in which every block is placed relative to the logo block, so
 * the logo must be created first. Within a row, the title must also exist before the company name
 * that sits below it. Every row reuses the same view ids, so an id lookup finds only one match and
 * not each row.
 */
package at.syrodor.search_views.skeleton

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import at.syrodor.common_resources.R
import at.syrodor.search_views.R as SearchViewsR
import at.syrodor.whsvg.SvgImageView

import core.android.skeleton.colors.getSkeletonColor
import core.android.view.extensions.device.isTablet
import core.android.view.extensions.dpToPx
import core.android.view.extensions.getColor
import core.android.view.extensions.getDrawableWithAttr
import core.android.view.extensions.resToDpIntegerPixelSize

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.sdk21.listeners.onClick
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

object JobsSearchListViewSkeleton {

    /**
     * Clearing first means a repeated call replaces the rows instead of adding a second set.
     * createDelegate puts the new layout inside the given FrameLayout.
     */
    fun populateSkeleton(skeletonLoadingView: FrameLayout) {
        skeletonLoadingView.removeAllViews()
        AnkoContext.createDelegate(skeletonLoadingView).verticalLayout {
            addJobItems(this)
        }
    }

    /**
     * The toolbar comes first because verticalLayout stacks its children in the order they are
     * added. skeletonLoadingView must not already have a parent, because Android's addView throws
     * in that case.
     */
    fun attachSkeletonView(parent: FrameLayout, skeletonLoadingView: FrameLayout) {
        parent.verticalLayout {
            createToolbar(this)
            addView(skeletonLoadingView, LinearLayout.LayoutParams(matchParent, matchParent))
        }
    }

    /**
     * Builds a bar of action bar height with a back icon and a title view. The title view is
     * created without any text.
     */
    fun createToolbar(parent: _LinearLayout) {
        with(parent) {
            linearLayout {
                backgroundColor = getColor(R.color.toolBarColor)
                ankoView({ SvgImageView(it) }, theme = 0) {
                    id = SearchViewsR.id.skeletonToolbarBackButton
                    setSvg(R.raw.icon_back)
                    setSvgColor(getColor(R.color.wh_white))
                    // Back navigation happens only when the context is an Activity; for any other
                    // context the click does nothing.
                    onClick {
                        (context as? Activity)?.onBackPressed()
                    }
                }.lparams(dpToPx(33), dpToPx(33)) {
                    gravity = Gravity.CENTER_VERTICAL
                    marginStart = dpToPx(12)
                }
                textView {
                    id = R.id.skeletonToolbarTitle
                    // getDimension already returns pixels, so the pixel unit keeps the size from
                    // being scaled a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_l))
                    setTextColor(getColor(R.color.wh_white))
                    includeFontPadding = false
                }.lparams(wrapContent, wrapContent) {
                    gravity = Gravity.CENTER_VERTICAL
                    marginStart = dpToPx(12)
                }
            }.lparams(matchParent, resToDpIntegerPixelSize(R.dimen.actionBarSize))
        }
    }

    /**
     * Six identical rows sit below the sub bar on a white background.
     */
    fun addJobItems(parent: _LinearLayout) {
        parent.verticalLayout {
            backgroundColor = getColor(R.color.wh_white)

            createSubBar(this)

            for (index in 0 until 6) {
                addJobItem(this)
            }
        }
    }

    fun addJobItem(parent: _LinearLayout) {
        // On tablets each row gets a fixed width and a 5dp gap above it, and the row is centered
        // by the gravity set below. On phones the row fills the width and has no gap.
        val width = if (parent.context.isTablet) parent.resToDpIntegerPixelSize(R.dimen.search_linear_max_width) else matchParent
        val topMargin = if (parent.context.isTablet) parent.dpToPx(5) else 0

        with(parent) {
            relativeLayout {
                val companyLogoView = createCompanyLogo(this)
                // addJobTitle runs as an argument, so the title view exists before the company
                // name is laid out below it.
                addCompanyName(this, companyLogoView, addJobTitle(this, companyLogoView))
                addDateAndLocation(this, companyLogoView)
                addDivider(this, companyLogoView)
            }.lparams {
                this.width = width
                this.topMargin = topMargin
                height = resToDpIntegerPixelSize(R.dimen.job_search_list_item_height)
                gravity = Gravity.CENTER_HORIZONTAL
            }
        }
    }

    fun createCompanyLogo(parent: _RelativeLayout): View {
        // The logo is a square that fills the row height minus the top and bottom padding. For
        // example, a 100px row with 16px padding gives a 68px square.
        val companyLogoSize = parent.resToDpIntegerPixelSize(R.dimen.job_search_list_item_height) - 2 * parent.resToDpIntegerPixelSize(R.dimen.defaultpadding)
        return with(parent) {
            view {
                id = SearchViewsR.id.skeletonJobsCompanyLogo

                backgroundColor = getColor(getSkeletonColor())
            }.lparams(companyLogoSize, companyLogoSize) {
                marginStart = resToDpIntegerPixelSize(R.dimen.defaultpadding)
                marginEnd = resToDpIntegerPixelSize(R.dimen.defaultpadding)
                topMargin = dpToPx(5)
            }
        }
    }

    fun addCompanyName(parent: _RelativeLayout, companyLogoView: View, bellowJobTitle: View) {
        with(parent) {
            view {
                id = SearchViewsR.id.skeletonJobsCompanyName

                backgroundColor = getColor(getSkeletonColor())
            }.lparams(dpToPx(100), dpToPx(14)) {
                topMargin = dpToPx(5)
                // The company name sits to the right of the logo and directly under the title,
                // plus a 5dp top margin.
                rightOf(companyLogoView)
                below(bellowJobTitle)
            }
        }
    }

    fun addDateAndLocation(parent: _RelativeLayout, companyLogoView: View) {
        with(parent) {
            view {
                id = SearchViewsR.id.skeletonJobsDateAndLocation

                backgroundColor = getColor(getSkeletonColor())
            }.lparams(dpToPx(80), dpToPx(13)) {
                // The date block is anchored to the bottom of the row, 15dp above it, so its
                // position does not depend on the title or the company name.
                alignParentBottom()
                bottomMargin = dpToPx(15)
                rightOf(companyLogoView)
            }
        }
    }

    fun addJobTitle(parent: _RelativeLayout, companyLogoView: View): View {
        return with(parent) {
            view {
                id = SearchViewsR.id.skeletonJobsTitle

                backgroundColor = getColor(getSkeletonColor())
            }.lparams(dpToPx(150), dpToPx(15)) {
                topMargin = dpToPx(5)
                rightOf(companyLogoView)
            }
        }
    }

    fun addDivider(parent: _RelativeLayout, companyLogoView: View) {
        with(parent) {
            view {
                id = SearchViewsR.id.skeletonJobsDivider

                backgroundColor = getColor(getSkeletonColor())
            }.lparams(matchParent, dpToPx(1)) {
                // The divider spans the row below the logo and is inset on the left by the default
                // padding.
                topMargin = resToDpIntegerPixelSize(R.dimen.defaultpadding)
                leftMargin = resToDpIntegerPixelSize(R.dimen.defaultpadding)
                bottomMargin = dpToPx(5)
                below(companyLogoView)
            }
        }
    }

    fun createSubBar(parent: _LinearLayout) {
        // The position uses the full screen width from the system display metrics, not the
        // parent's width. For example, a 1080px-wide screen gives 567px.
        val categoryFilterXPos: Int = (Resources.getSystem().displayMetrics.widthPixels * 0.525).toInt()
        with(parent) {
            relativeLayout {
                backgroundColor = getColor(R.color.wh_white)

                view {
                    id = SearchViewsR.id.skeletonSubBarCategoryFilter

                    backgroundColor = getColor(getSkeletonColor())
                }.lparams(dpToPx(110), dpToPx(15)) {
                    topMargin = dpToPx(14)
                    marginStart = dpToPx(10)
                }

                // The sort arrow is pinned to the right edge of the sub bar.
                ankoView({ SvgImageView(it) }, theme = 0) {
                    id = SearchViewsR.id.skeletonSubBarSortFilterArrow
                    setSvg(R.raw.icon_arrowdown)
                    setSvgColor(getColor(R.color.search_subBar_downarrow))
                }.lparams(dpToPx(13), dpToPx(13)) {
                    marginEnd = dpToPx(10)
                    topMargin = dpToPx(14)
                    alignParentRight()
                }

                // The category arrow is placed by a fixed start margin. The separator and the sort
                // filter are chained to its right through rightOf, so moving the arrow shifts both
                // of them.
                val categoryFilterArrow = ankoView({ SvgImageView(it) }, theme = 0) {
                    id = SearchViewsR.id.skeletonSubBarCategoryFilterArrow
                    setSvg(R.raw.icon_arrowdown)
                    setSvgColor(getColor(R.color.search_subBar_downarrow))
                }.lparams(dpToPx(13), dpToPx(13)) {
                    marginEnd = dpToPx(10)
                    topMargin = dpToPx(14)
                    marginStart = categoryFilterXPos
                }

                val separator = view {
                    id = SearchViewsR.id.skeletonSubBarSeparator

                    backgroundColor = getColor(R.color.search_subBar_border)
                }.lparams(dpToPx(1), dpToPx(40)) {
                    marginEnd = dpToPx(1)
                    rightOf(categoryFilterArrow)
                }

                view {
                    id = SearchViewsR.id.skeletonSubBarSortFilter

                    backgroundColor = getColor(getSkeletonColor())
                }.lparams(dpToPx(80), dpToPx(15)) {
                    topMargin = dpToPx(14)
                    marginStart = dpToPx(15)
                    rightOf(separator)
                }

                // A 7dp shadow strip runs along the bottom edge of the sub bar.
                view {
                    background = getDrawableWithAttr(R.drawable.shadow_bottom)
                }.lparams(matchParent, dpToPx(7)) {
                    alignParentBottom()
                }
            }.lparams(matchParent, resToDpIntegerPixelSize(R.dimen.anko_search_subBar_height))
        }
    }
}
