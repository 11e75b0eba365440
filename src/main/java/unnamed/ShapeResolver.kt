// The corner shape of a row in a rounded list group (the design system's ShapeCornerStyle): a lone row
// keeps all the shape's corners, the first row its top corners, the last row its bottom corners, and
// the rows between are square. The option rows of the selection lists clip to it.
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import at.syrodor.designsystem.utils.ShapeCornerStyle

object ShapeResolver {
    @JvmStatic
    fun resolve(style: ShapeCornerStyle, shape: Shape, composer: Composer): Shape = when (style) {
        ShapeCornerStyle.ALL -> shape
        ShapeCornerStyle.TOP -> (shape as? CornerBasedShape)?.copy(bottomStart = CornerSize(0), bottomEnd = CornerSize(0)) ?: shape
        ShapeCornerStyle.BOTTOM -> (shape as? CornerBasedShape)?.copy(topStart = CornerSize(0), topEnd = CornerSize(0)) ?: shape
        ShapeCornerStyle.NONE -> RectangleShape
    }
}
