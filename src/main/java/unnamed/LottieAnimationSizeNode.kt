/*
 * A Compose modifier element that holds a width and a height: create builds a new d with both
 * values and update copies them onto an existing one, while equals and hashCode compare only the
 * two sizes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import com.airbnb.lottie.compose.d

class LottieAnimationSizeNode(val width: Int, val height: Int) : ModifierNodeElement<d>() {

    override fun create(): d {
        val dVar = d()
        dVar.o = this.width
        dVar.p = this.height
        return dVar
    }

    override fun update(node: d) {
        node.o = this.width
        node.p = this.height
    }

    /**
     * For width 2 and height 3 this gives 2 * 31 + 3 = 65.
     */
    override fun hashCode(): Int {
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        if ((obj !is LottieAnimationSizeNode)) {
            return false
        }

        if (this.width != obj.width) {
            return false
        }

        if (this.height != obj.height) {
            return false
        }

        return true
    }

    override fun toString(): String {
        return "LottieAnimationSizeElement(" + ("width=" + this.width) + ", height=" + this.height + ")"
    }

}
