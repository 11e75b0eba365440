/*
 * Builds the backgrounds and checks for a vertical selection list. It makes 5dp corner-radius
 * arrays, bordered layer drawables, inset rules that push an item's stroke past its top and/or
 * bottom edge, and ripple and plain rectangles. It also checks for zero-priced links and compares
 * upselling product selections against a set of ids. getCornerRadii returns the eight-value arrays
 * createLayerDrawable accepts. applyStrokeInset adjusts layer 0, which is the only layer
 * createLayerDrawable creates.
 */
package at.syrodor.aza.selection

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import ad.dimenToPx
import ad.dpToPx
import ad.dpToPxFloat

import at.syrodor.convenience.platform.createRectangle
import at.syrodor.convenience.platform.createRipple

import at.syrodor.models.aza.ProductGroup
import at.syrodor.models.upselling.UpsellingProductGroup

import shapes.rectangle

/**
 * Returns x/y radius pairs in the order top-left, top-right, bottom-right, bottom-left, with 5dp
 * on both axes of each rounded corner. For example, RTOP fills only indices 2 and 3, which round
 * just the top-right corner.
 */
internal fun getCornerRadii(type: CornerRadiiType, context: Context) = when (type) {
    CornerRadiiType.RTOP_RBOTTOM -> floatArrayOf(0f, 0f, dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), 0f, 0f)
    CornerRadiiType.LTOP_LBOTTOM -> floatArrayOf(dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), 0f, 0f, 0f, 0f, dpToPxFloat(context, 5f), dpToPxFloat(context, 5f))
    CornerRadiiType.RTOP_LTOP -> floatArrayOf(dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), 0f, 0f, 0f, 0f)
    CornerRadiiType.RBOTTOM_LBOTTOM -> floatArrayOf(0f, 0f, 0f, 0f, dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), dpToPxFloat(context, 5f))
    CornerRadiiType.RTOP -> floatArrayOf(0f, 0f, dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), 0f, 0f, 0f, 0f)
    CornerRadiiType.RBOTTOM -> floatArrayOf(0f, 0f, 0f, 0f, dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), 0f, 0f)
    CornerRadiiType.LTOP -> floatArrayOf(dpToPxFloat(context, 5f), dpToPxFloat(context, 5f), 0f, 0f, 0f, 0f, 0f, 0f)
    CornerRadiiType.LBOTTOM -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, dpToPxFloat(context, 5f), dpToPxFloat(context, 5f))
}

/**
 * Compares each link's price to exactly 0.0, so an empty link list gives false.
 */
fun hasZeroPriceLink(productGroup: ProductGroup): Boolean =
    productGroup.productContextLinkList.productContextLink.any { it.price == 0.0 }

fun createLayerDrawable(context: Context, allCornerRadii: FloatArray?, fillColor: Int, strokeColor: Int) = LayerDrawable(arrayOf(
    GradientDrawable().apply {
        gradientType = GradientDrawable.RECTANGLE
        shape = GradientDrawable.RECTANGLE
        // Square corners unless exactly eight radii are given
        cornerRadii = if (allCornerRadii.isNullOrEmpty() || allCornerRadii.size != 8) {
            floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        } else allCornerRadii
        setColor(fillColor)
        // Draws a 1dp solid border, since a dash width and gap of 0 turn dashing off.
        setStroke(dpToPx(1, context), strokeColor, 0f, 0f)
    }
))

// Extends the layer past its top and/or bottom edge depending on the item's position
fun applyStrokeInset(lastItemIndex: Int, currentItemIndex: Int, inset: Int, context: Context, itemDrawable: LayerDrawable) {
    // A negative inset moves that edge of layer 0 outside the drawable's bounds, so the border on
    // that edge is drawn past the item.
    val insetPixel = dpToPx(inset, context)
    // Branches are tried in order, so with a single item (last index 0) only the top is extended.
    // With inset 1 on a middle item, both the top and bottom edges extend by 1dp.
    when (currentItemIndex) {
        lastItemIndex -> itemDrawable.setLayerInset(0, 0, -insetPixel, 0, 0)
        0 -> itemDrawable.setLayerInset(0, 0, 0, 0, -insetPixel)
        else -> itemDrawable.setLayerInset(0, 0, -insetPixel, 0, -insetPixel)
    }
}

/**
 * Checks only inactive products. It is true when each one's selected flag matches whether its id
 * is in the set, and true for a null list. Ids in the set that no inactive product carries are not
 * checked.
 */
fun checkSelectedUpsellingsDidNotChange(upsellingProductGroups: ArrayList<UpsellingProductGroup>?, selectedProductIds: Set<Int>): Boolean =
    upsellingProductGroups?.asSequence()
        ?.flatMap { it.upsellingProducts.asSequence() }
        ?.filter { !it.active }
        ?.none { (it.selected && !selectedProductIds.contains(it.productId)) || (!it.selected && selectedProductIds.contains(it.productId)) }
        ?: true

fun createRippleDrawable(context: Context, solidColor: Int = 0, strokeColor: Int = 0,
                         strokeWidthDp: Int = 0, cornerRadiusValue: Float = 0f, cornerRadiiValues: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)) =
    createRipple(context) {
        shape = rectangle {
            // A value of 0 means "leave unset", so passing colour 0 keeps the builder's default
            // fill.
            if (solidColor != 0) fillColor = solidColor
            if (strokeColor != 0) this.strokeColor = strokeColor
            cornerRadius = dimenToPx(context, cornerRadiusValue)
            strokeWidth = dpToPx(strokeWidthDp, context)
            cornerRadii = cornerRadiiValues
        }
    }

fun createRectangleDrawable(context: Context, solidColor: Int = 0, strokeColor: Int = 0,
                            strokeWidthDp: Int = 0, cornerRadiusValue: Float = 0f, cornerRadiiValues: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)) =
    createRectangle {
        // As in createRippleDrawable, zero colours are skipped rather than applied.
        if (solidColor != 0) fillColor = solidColor
        if (strokeColor != 0) this.strokeColor = strokeColor
        cornerRadius = dimenToPx(context, cornerRadiusValue)
        strokeWidth = dpToPx(strokeWidthDp, context)
        cornerRadii = cornerRadiiValues
    }
