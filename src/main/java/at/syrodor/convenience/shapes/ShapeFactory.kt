/*
 * Turns builder lambdas into Android drawables: each build method fills a builder or a Ripple, and
 * createGradientDrawable maps the resulting Shape to a GradientDrawable by its subtype. Ripple and
 * state-list results are made from those GradientDrawables, and combineStateDrawables adds their
 * state entries in a fixed priority order. The object keeps no state, so its methods can be called
 * in any order.
 */
package at.syrodor.convenience.shapes

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable

import app.ui.widget.shapes.RippleHelper
import app.ui.widget.shapes.Shape
import app.ui.widget.shapes.ShapeBuilder
import app.ui.widget.shapes.RectangleShapeBuilder
import app.ui.widget.shapes.StateListBuilder

@SuppressLint("NewApi")
object ShapeFactory {

    /**
     * Repeating the bitmap on both axes makes it tile across larger bounds instead of being
     * stretched.
     */
    fun createTiledDrawable(context: Context, resource: Int): BitmapDrawable? {
        val original = BitmapFactory.decodeResource(context.resources, resource)
        val drawable = BitmapDrawable(context.resources, original)
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)

        return drawable
    }

    fun buildGradientDrawable(init: RectangleShapeBuilder.() -> Unit): GradientDrawable =
            RectangleShapeBuilder().apply { init() }.let { createGradientDrawable(it) }

    /**
     * The ripple is drawn over a GradientDrawable of shape, and the mask made from a copy of that
     * shape limits where the ripple shows.
     */
    fun buildRippleDrawable(init: Ripple.() -> Unit): Drawable {
        val ripple = Ripple().apply { init() }
        val content = createGradientDrawable(ripple.shape)
        // Copying the shape lets the mask take pressedColor without changing the caller's shape.
        val mask = cloneShape(ripple.shape).apply { color = ripple.pressedColor }.let { createGradientDrawable(it) }
        val rippleDrawable = RippleDrawable(ColorStateList.valueOf(ripple.rippleColor), content, mask)

        // With a disabled shape, the result is a StateListDrawable that shows that shape when not
        // enabled and the ripple otherwise; it has no pressed entry, because the ripple shows
        // presses.
        return ripple.disabledShape?.let { combineStateDrawables(rippleDrawable, null, createGradientDrawable(it)) } ?: rippleDrawable
    }

    /**
     * Only color, intrinsic size and padding are read from the builder, so its stroke and corner
     * settings have no effect here.
     */
    fun buildShapeDrawable(init: RectangleShapeBuilder.() -> Unit): ShapeDrawable =
            RectangleShapeBuilder().apply { init() }.let {
                ShapeDrawable().apply {
                    this.paint.color = it.color
                    this.intrinsicHeight = it.intrinsicHeight
                    this.intrinsicWidth = it.intrinsicWidth
                    setPadding(it.padding)
                }
            }

    fun buildStateListDrawable(init: StateListBuilder.() -> Unit) = StateListBuilder()
            .apply { init() }
            .let {
                createStateListDrawable(it.normal, it.pressed, it.disabled)
            }

    fun buildOvalDrawable(init: ShapeBuilder.() -> Unit): GradientDrawable =
            ShapeBuilder().apply { init() }.let { createGradientDrawable(it) }

    /**
     * The when has no else branch, so it compiles only while these two builder types are the only
     * Shape subtypes.
     */
    fun createGradientDrawable(shape: Shape): GradientDrawable =
            when (shape) {
                is ShapeBuilder -> createOvalDrawable(shape)
                is RectangleShapeBuilder -> createRectangleDrawable(shape)
            }

    private fun createOvalDrawable(builder: ShapeBuilder) = GradientDrawable().apply {
        this.shape = GradientDrawable.OVAL
        this.setStroke(builder.strokeWidth, builder.strokeColor)
        this.setColor(builder.color)
    }

    private fun createRectangleDrawable(shape: RectangleShapeBuilder) = GradientDrawable().apply {
        this.shape = GradientDrawable.RECTANGLE
        this.setStroke(shape.strokeWidth, shape.strokeColor)
        // A positive cornerRadius rounds all four corners alike and takes priority; with 0 or
        // less, the per-corner cornerRadii are used.
        if (shape.cornerRadius > 0) {
            this.cornerRadius = shape.cornerRadius.toFloat()
        } else {
            this.cornerRadii = shape.cornerRadii
        }
        this.setColor(shape.color)
    }

    /**
     * Builds a fresh Shape of the same kind with the color, stroke and corner values that
     * createGradientDrawable reads.
     */
    private fun cloneShape(shape: Shape): Shape = when (shape) {
        is ShapeBuilder -> {
            RippleHelper.buildOvalShape {
                color = shape.color
                strokeColor = shape.strokeColor
                strokeWidth = shape.strokeWidth
            }
        }

        is RectangleShapeBuilder -> {
            RippleHelper.buildRectangleShape {
                color = shape.color
                strokeColor = shape.strokeColor
                strokeWidth = shape.strokeWidth
                cornerRadii = shape.cornerRadii
                cornerRadius = shape.cornerRadius
            }
        }
    }

    private fun createStateListDrawable(
            normal: Shape,
            pressed: Shape?,
            disabled: Shape?): StateListDrawable {
        val disabledDrawable = disabled?.let { createGradientDrawable(it) }
        val pressedDrawable = pressed?.let { createGradientDrawable(it) }

        return combineStateDrawables(createGradientDrawable(normal), pressedDrawable, disabledDrawable)
    }

    /**
     * StateListDrawable uses the first entry whose states match, so disabled is added before
     * pressed and the empty catch-all set goes last; adding it first would hide every other entry.
     */
    private fun combineStateDrawables(
            normal: Drawable,
            pressed: Drawable?,
            disabled: Drawable?) = StateListDrawable().apply {
        // A negative attribute matches when that state is absent, which here means the view is not
        // enabled.
        disabled?.let { addState(intArrayOf(-android.R.attr.state_enabled), it) }
        pressed?.let { addState(intArrayOf(android.R.attr.state_pressed), pressed) }
        addState(IntArray(0), normal)
    }
}
