/*
 * Singleton whose a() builds a new d, whose c() leaves a node unchanged, and which equals only
 * itself.
 */
package unnamed

import androidx.compose.ui.viewinterop.d

internal object AndroidViewHolderElement : df8<d>() {

    override fun a(): d {
        return d()
    }

    override fun c(node: d) {
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 1019320052
    }
}
