/*
 * Clips a map view's drawing to a rectangle with rounded top corners. onLayout stores the view's
 * current size in clipBounds. On each draw, dispatchDraw builds a path from those bounds, clips
 * the canvas to it, draws the children and restores the canvas.
 */
package com.fenlelia.messaging.core.common.ui.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import at.syrodor.R
import com.google.android.gms.maps.MapView

/**
 * A map view (its options read from the same layout attributes) whose top corners are rounded.
 */
class RoundedMapView(context: Context, attrs: AttributeSet?) : MapView(context, attrs) {

    init {
        isClickable = true
    }

    private val clipBounds = RectF()
    /**
     * The radius is read once from a dimension resource at construction. It is used for both the x
     * and y radius of the two top corners.
     */
    private val cornerRadius: Float = context.resources.getDimension(R.dimen.mc_small_rounded_corner_image)

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        val save = canvas.save()
        // Only the top corners are rounded
        path.addRoundRect(
            clipBounds,
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                0f,
                0f,
                0f,
                0f,
            ),
            Path.Direction.CW,
        )

        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        // Restoring to the saved count removes the clip, so it does not limit anything drawn on
        // this canvas after this view.
        canvas.restoreToCount(save)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)

        val width = width.toFloat()
        val height = height.toFloat()
        clipBounds.set(0f, 0f, width, height)
    }
}
