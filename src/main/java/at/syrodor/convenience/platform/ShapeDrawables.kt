package at.syrodor.convenience.platform

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

/**
 * Backgrounds of grouped form elements: a filled rectangle with a 1 dp border whose rounded
 * corners follow the element's place in its group and the side it is attached to.
 */
object ShapeDrawables {

    @JvmStatic
    @JvmOverloads
    fun createShapeDrawable(
        context: Context,
        shape: WhShape,
        gravity: WhGravity,
        borderColor: Int,
        fillColor: Int,
        cornerRadius: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics),
    ): GradientDrawable {
        // A group's first element rounds its top edge, its last one its bottom edge; a single
        // element rounds both and the ones between round none.
        val top = if (shape == WhShape.TOP || shape == WhShape.FULL) cornerRadius else 0f
        val bottom = if (shape == WhShape.BOTTOM || shape == WhShape.FULL) cornerRadius else 0f
        // An element attached on the left keeps only its left corners round, and the other way
        // round on the right.
        val left = gravity != WhGravity.RIGHT
        val right = gravity != WhGravity.LEFT
        val topLeft = if (left) top else 0f
        val topRight = if (right) top else 0f
        val bottomRight = if (right) bottom else 0f
        val bottomLeft = if (left) bottom else 0f
        return GradientDrawable().apply {
            setShape(GradientDrawable.RECTANGLE)
            cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            setColor(fillColor)
            setStroke(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt(),
                borderColor,
            )
        }
    }
}
