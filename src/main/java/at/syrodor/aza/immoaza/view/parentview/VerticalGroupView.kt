/*
 * Stacks the views built from each item of a VerticalGroupViewModel, adds a 1dp separator after
 * every child but the last, and keeps one BorderPair per child holding the separators above and
 * below it. An INSIDE update from any child triggers updateState, which refreshes every child and
 * then gives the separators around each child whose isFilled is true the error color.
 */
package at.syrodor.aza.immoaza.view.parentview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import at.syrodor.R
import at.syrodor.aza.immoaza.view.MarkupView
import position.ViewPos
import util.dpToPx
import util.getColorFromAttribute
import util.getViewColorFromAttribute
import viewmodel.VerticalGroupViewModel

@SuppressLint("ViewConstructor")
class VerticalGroupView(
    context: AppCompatActivity,
    val vm: VerticalGroupViewModel
) : MarkupView(context) {

    enum class Pos {
        TOP, BETWEEN, BOTTOM
    }

    val children = ArrayList<MarkupView>()
    val borderPairs = ArrayList<BorderPair>()
    /**
     * previousSeparator carries the prior child's separator so that neighbouring pairs share it;
     * three items give pairs (null, A), (A, B), (B, null).
     */
    init {
        var previousSeparator: View? = null
        val childElementsSize = vm.items.size
        vm.items.forEachIndexed { index, childViewModel ->
            val childView = childViewModel.createView(context)
            addContentView(childView)
            children.add(childView)

            childView.viewUpdateRelay
                .filter { it == MarkupView.UpdateCallerSource.INSIDE }
                .subscribe { this.updateState() }

            // Every child except the last one gets a separator below it
            when(if (index == childElementsSize - 1) {
                // The last-index test runs first, so a lone item counts as BOTTOM, gets no
                // separator and a (null, null) pair.
                Pos.BOTTOM
            } else if (index == INITIAL_INDEX) {
                Pos.TOP
            } else {
                Pos.BETWEEN
            }) {
                Pos.BOTTOM -> {
                    borderPairs.add(BorderPair(context, previousSeparator, null))
                }
                else -> {
                    val separatorView = View(context)
                    separatorView.setBackgroundColor(getViewColorFromAttribute(R.attr.borderColor, separatorView))
                    addView(
                        separatorView,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            dpToPx(1, this)
                        )
                    )
                    borderPairs.add(BorderPair(context, previousSeparator, separatorView))
                    previousSeparator = separatorView
                }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun updateState() {
        children.forEach { it.updateState() }
        // Resetting every pair before highlighting keeps a shared separator red when either
        // neighbour is filled; with child 1 filled, separators A and B turn red.
        borderPairs.forEach { it.setErrorHighlight(false) }
        children.forEachIndexed { index, markupView ->
            if (markupView.isFilled) {
                borderPairs.getOrNull(index)?.setErrorHighlight(true)
            }
        }
    }

    /**
     * Reads true only if every child allows errors, which includes a group with no children.
     */
    override var allowShowError: Boolean
        get() = children.all { it.allowShowError }
        set(value) = children.forEach { it.allowShowError = value }

    /**
     * Uses the child position with the smallest y, or the inherited position when there are no
     * children.
     */
    override val viewPos: ViewPos
        get() = children.map {
            it.viewPos
        }.minByOrNull {
            it.y
        } ?: super.viewPos


    /**
     * True when errors may be shown and the view model reports itself invalid.
     */
    override val isFilled: Boolean
        get() = allowShowError && !vm.isValid()

    class BorderPair(
        context: AppCompatActivity,
        val previousSeparator: View?,
        val nextSeparator: View?
    ) {
        val context: Context = context

        // Skips a null side, so an edge child recolors only one separator.
        fun setErrorHighlight(status: Boolean) {
            previousSeparator?.setBackgroundColor(if (status) {
                getColorFromAttribute(R.attr.colorError, context)
            } else {
                getColorFromAttribute(R.attr.borderColor, context)
            })
            nextSeparator?.setBackgroundColor(if (status) {
                getColorFromAttribute(R.attr.colorError, context)
            } else {
                getColorFromAttribute(R.attr.borderColor, context)
            })
        }
    }
}
