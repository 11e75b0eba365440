/*
 * Turns shape-builder configurations into Android drawables: gradient shapes, ripples, tiled
 * bitmaps, ShapeDrawables and state lists. Each create method makes a fresh builder, runs the
 * caller's lambda on it, and then converts the result. toDrawable dispatches on the builder type
 * to an oval or a rectangle GradientDrawable. Ripples and state lists build every layer through
 * toDrawable, and createStateListDrawable orders the states so that disabled and pressed are
 * checked before the default.
 */
package at.syrodor.convenience.platform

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
import app.ui.widget.shapes.RippleHelper.buildOvalShape as ovalShape
import app.ui.widget.shapes.RippleHelper.buildRectangleShape as rectangleShape
import app.ui.widget.shapes.Shape
import app.ui.widget.shapes.ShapeBuilder as OvalBuilder
import app.ui.widget.shapes.RectangleShapeBuilder as ShapeBuilder
import app.ui.widget.shapes.StateListBuilder
import at.syrodor.convenience.shapes.Ripple

object ShapeFactory {

    /**
     * Builds a new builder of the same kind with the same fill, stroke and corner settings. This
     * lets createRipple change the mask's color without changing the content shape.
     */
    private fun cloneShape(shape: Shape): Shape = when(shape) {
        is OvalBuilder -> ovalShape {
            color = shape.color
            strokeColor = shape.strokeColor
            strokeWidth = shape.strokeWidth
        }
        is ShapeBuilder -> rectangleShape {
            color = shape.color
            strokeColor = shape.strokeColor
            strokeWidth = shape.strokeWidth
            cornerRadii = shape.cornerRadii
            cornerRadius = shape.cornerRadius
        }
    }

    /**
     * Every call returns a new GradientDrawable, so drawables from the same shape never share
     * state.
     */
    fun toDrawable(shape: Shape): GradientDrawable = when (shape) {
        is OvalBuilder -> toOvalDrawable(shape)
        is ShapeBuilder -> toRectangleDrawable(shape)
    }

    fun createOval(init: OvalBuilder.() -> Unit): GradientDrawable {
        val builder = OvalBuilder()
        builder.init()
        return toDrawable(builder)
    }

    private fun toOvalDrawable(oval: OvalBuilder): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.OVAL)
        drawable.setStroke(oval.strokeWidth, oval.strokeColor)
        drawable.setColor(oval.color)
        return drawable
    }

    fun createRectangle(init: ShapeBuilder.() -> Unit): GradientDrawable {
        val builder = ShapeBuilder()
        builder.init()
        return toDrawable(builder)
    }

    private fun toRectangleDrawable(shape: ShapeBuilder): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.RECTANGLE)
        drawable.setStroke(shape.strokeWidth, shape.strokeColor)
        // A positive cornerRadius takes precedence. For example, a cornerRadius of 8 rounds all
        // four corners by 8 and ignores cornerRadii. Only when it is 0 or negative is the
        // per-corner array used, which holds an x and y radius for each corner.
        if (shape.cornerRadius > 0) {
            drawable.setCornerRadius(shape.cornerRadius.toFloat())
        } else {
            drawable.setCornerRadii(shape.cornerRadii)
        }
        drawable.setColor(shape.color)
        return drawable
    }

    fun createTiledBitmapDrawable(context: Context, resId: Int): BitmapDrawable {
        val bitmap = BitmapFactory.decodeResource(context.resources, resId);
        val ret = BitmapDrawable(context.resources, bitmap)
        // REPEAT on both axes tiles the bitmap across the drawable's bounds instead of stretching
        // it.
        ret.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        return ret
    }

    fun createRipple(init: Ripple.() -> Unit): Drawable {
        val rippleBuilder = Ripple()
        rippleBuilder.init()

        val content = toDrawable(rippleBuilder.shape)
        // The mask keeps the content's outline and stroke but uses pressedColor, which bounds
        // where the ripple is drawn.
        val mask = cloneShape(rippleBuilder.shape)
        mask.color = rippleBuilder.pressedColor
        // rippleColor is wrapped in a single-state ColorStateList, so the ripple has the same
        // color in every state.
        val ripple = RippleDrawable(ColorStateList.valueOf(rippleBuilder.rippleColor), content, toDrawable(mask))
        // When there is a disabledShape, the ripple is wrapped in a state list that shows the
        // disabled drawable while the view is not enabled and the ripple otherwise. Without one,
        // the bare ripple is returned.
        var drawable: Drawable? = rippleBuilder.disabledShape?.let { toDrawable(it) }?.let { d ->
            createStateListDrawable(ripple, null, d)
        }
        return drawable ?: ripple
    }

    /**
     * Only color, intrinsic size and padding come from the builder, and stroke and corners are
     * ignored. No shape is set, so the paint fills the drawable's whole bounds.
     */
    fun createShapeDrawable(init: ShapeBuilder.() -> Unit): ShapeDrawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.init()

        val drawable = ShapeDrawable()
        drawable.paint.color = shapeBuilder.color
        drawable.intrinsicHeight = shapeBuilder.intrinsicHeight
        drawable.intrinsicWidth = shapeBuilder.intrinsicWidth
        drawable.setPadding(shapeBuilder.padding)
        return drawable
    }

    fun createStateList(init: StateListBuilder.() -> Unit): StateListDrawable {
        val builder = StateListBuilder()
        builder.init()
        return createStateListFromShapes(builder.normal, builder.pressed, builder.disabled)
    }

    /**
     * StateListDrawable uses the first added entry that matches. The empty state set matches
     * anything, so it must be added last, or it would hide disabled and pressed. The negative
     * state_enabled matches a view that is not enabled. A null drawable adds no entry.
     */
    private fun createStateListDrawable(default: Drawable, pressed: Drawable?, disabled: Drawable?): StateListDrawable {
        val ret = StateListDrawable()
        disabled?.let { ret.addState(intArrayOf(-android.R.attr.state_enabled), it) }
        pressed?.let { ret.addState(intArrayOf(android.R.attr.state_pressed), it) }
        ret.addState(intArrayOf(), default)
        return ret
    }

    private fun createStateListFromShapes(default: Shape, pressed: Shape?, disabled: Shape?): StateListDrawable {
        return createStateListDrawable(toDrawable(default), pressed?.let { toDrawable(it) }, disabled?.let {
            toDrawable(it)
        })
    }
}
