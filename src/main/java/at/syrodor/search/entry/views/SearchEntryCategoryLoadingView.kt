/*
 * SearchEntryCategoryLoadingView is an overlay that shows either an error view or a skeleton
 * placeholder list, depending on the umState assigned to it. Each assignment to umState switches
 * which child is visible and whether the overlay itself is shown. The skeleton is rebuilt with
 * Anko on every loading state, and its shape depends on the category level. While the overlay is
 * visible it consumes every touch.
 */
package at.syrodor.search.entry.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout

import at.syrodor.R
import at.syrodor.search.entry.um.SearchEntryState
import at.syrodor.whsvg.SvgImageView
import at.syrodor.widget.ErrorView
import at.syrodor.widget.SkeletonLoadingView

import kotlin.random.Random

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

import shared.app.extensions.dpToPx
import shared.app.extensions.gone
import shared.app.extensions.resolveColor
import shared.app.extensions.visible

import u.c.a.c
import u.c.a.h_2

class SearchEntryCategoryLoadingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * The error view starts hidden, while the skeleton view starts visible.
     */
    private val errorView = ErrorView(context, attrs).apply { gone() }
    private val loadingView = SkeletonLoadingView(context, attrs)

    /**
     * The setter drives all visibility changes. Any state not matched below, Initial included, is
     * only stored and changes nothing.
     */
    var umState : SearchEntryState = SearchEntryState.Initial
        set(value) {
            field = value

            when (value) {
                is SearchEntryState.Error -> {
                    // The error view receives whether the message is an offline error and decides
                    // its own display from that.
                    errorView.showState(value.errorMessage.isOfflineErrorMessage())
                    loadingView.gone()
                    visible()
                }
                is SearchEntryState.CategoryLoading -> {
                    // The skeleton is rebuilt before it is shown, so each loading state reflects
                    // its own level.
                    populateSkeleton(loadingView, value.level)
                    visible()
                    loadingView.visible()
                    errorView.gone()
                }
                is SearchEntryState.CategoryLoaded -> {
                    loadingView.gone()
                    gone() // -> reveal result by collapsing this view to "zero" height
                }
            }
        }

    init {
        // The loading view is added second, so in this FrameLayout it is drawn above the error
        // view.
        addView(errorView, LayoutParams(c.a(), c.b(), Gravity.CENTER))
        addView(loadingView, LayoutParams(c.a(), c.a()))
    }

    /**
     * Clears the container, then stacks categoryLevel solid rows, a 10dp bar if the level is at
     * least 1, and then 6 minus categoryLevel faded rows. For example, level 2 gives two solid
     * rows, the bar and four faded rows. Any level above 6 gives only solid rows, because the
     * second range is then empty.
     */
    fun populateSkeleton(parentContainer : FrameLayout, categoryLevel: Int) {
        parentContainer.removeAllViews()
        AnkoContext.createDelegate(parentContainer).apply {
            verticalLayout {
                // flexible amount of rows through "categoryLevel"
                for (i in 0 until categoryLevel) {
                    addCategoryRow(this, R.drawable.ic_skeleton_loading_category_item)
                    addDivider(this)
                }

                // "selected category"
                if(categoryLevel >= 1) {
                    view {
                        h_2.a(this, resolveColor(2131100751))
                    }.lparams(c.a(), dpToPx(10))
                }

                for (i in 0 until (6 - categoryLevel)) {
                    addCategoryRow(this, R.drawable.ic_skeleton_loading_category_item_faded)
                    addDivider(this)
                }
            }
        }
    }

    fun addCategoryRow(parentContainer : _LinearLayout, backgroundDrawableResource : Int) {
        parentContainer.apply {
            linearLayout {
                gravity = Gravity.CENTER_VERTICAL
                // Random.nextInt(1, 4) returns 1 to 3, so the weight is 0.25, 0.5 or 0.75. The
                // icon frame takes 1 minus this weight, so the two always share the row.
                val flexibleWeight = Random.nextInt(1, 4) * 0.25f
                view {
                    h_2.a(this, resolveColor(2131100751))
                }.lparams(width = 0, height = dpToPx(16), weight = flexibleWeight) {
                    c.a(this, dpToPx(12))
                }

                // Holds the 24dp icon at the end of the remaining width.
                frameLayout {
                    ankoView({ SvgImageView(it) }, theme = 0) {
                        setSvg(backgroundDrawableResource)
                        setSvgColor(resolveColor(R.color.greyA_Opacity6__type))
                    }.lparams(width = dpToPx(24), height = dpToPx(24)) {
                        c.a(this, dpToPx(8))
                        gravity = Gravity.END
                    }
                }.lparams(width = 0, height = c.b(), weight = 1 - flexibleWeight)
            }.lparams(width = c.a(), height = dpToPx(50))
        }
    }

    fun addDivider(parentContainer: _LinearLayout) {
        parentContainer.apply {
            view {
                h_2.a(this, resolveColor(R.color.lightGrey__type))
            }.lparams(width = c.a(), height = dpToPx(1))
        }
    }

    // consume all touches so they don't reach the views below
    override fun onTouchEvent(event: MotionEvent): Boolean = true
}
