/*
 * Shows a horizontal strip of area items inside a ConstraintLayout parent and hides it when there
 * is nothing to show. setupConfiguration sets visibility from the configured items and resets
 * alignment and width. updateVisibilityFromAdapters later recomputes visibility from the item
 * counts of the ConcatAdapter's children.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.search_assistant.views.HorizontalSpacingItemDecoration

/**
 * RecyclerView which, based on passed arguments, determines visibility or alignment
 */
class CustomAreaRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {
    init {
        i(
            HorizontalSpacingItemDecoration(
                resources.getDimensionPixelOffset(R.dimen.mc_conversation_input_action_gap_between_items),
                1,
            ),
        )
    }

    /**
     * Sets custom area alignment
     */
    private fun setAlignment(alignment: CustomAreaAlignment) {
        // The parent must be a ConstraintLayout; any other parent makes this cast throw.
        val parent = getParent() as ConstraintLayout
        val constraintSet = ConstraintSet()
        constraintSet.d(parent)
        // CENTER maps to 0.5, LEFT to 0 and RIGHT to 1; any other alignment throws.
        val horizontalBias = when (alignment) {
            CustomAreaAlignments.CENTER -> 0.5f
            CustomAreaAlignments.LEFT -> 0f
            CustomAreaAlignments.RIGHT -> 1f
            else -> throw NoWhenBranchMatchedException()
        }
        constraintSet.h(getId()).d.w = horizontalBias
        constraintSet.a(parent)
    }

    /**
     * Manipulates with visibility of view
     */
    private fun setVisibility(visible: Boolean) {
        // The argument is an Int, so this calls View's own setVisibility; false gives GONE, which
        // also frees the layout space.
        this@CustomAreaRecyclerView.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun setWidth(fullWidth: Boolean) {
        val width = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // Layout params are reassigned only when the width changes, so repeated calls do not
        // request a new layout.
        if (getLayoutParams().width != width) {
            val layoutParams = getLayoutParams()
            layoutParams.width = width
            setLayoutParams(layoutParams)
        }
    }

    fun setupConfiguration(areaConfiguration: AreaConfiguration) {
        setVisibility(areaConfiguration.items.isNotEmpty())
        setAlignment(CustomAreaAlignments.CENTER)
        setWidth(false)
    }

    fun updateVisibilityFromAdapters() {
        var visible = false
        if (adapter != null) {
            // The adapter is assumed to be a ConcatAdapter. The view becomes visible when any
            // child has items, for example counts 0 and 3, and stays hidden when there is no
            // adapter.
            val adapters = (adapter as ConcatAdapter).adapters
            adapters.forEach {
                if (it.itemCount > 0) {
                    visible = true
                }
            }
        }
        setVisibility(visible)
    }
}
