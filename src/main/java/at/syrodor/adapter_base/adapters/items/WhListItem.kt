/*
 * Base for serializable list items that are tied to a layout resource and bound to a typed view
 * holder. Equality and hashing depend only on the class and getId.
 */
package at.syrodor.adapter_base.adapters.items

import androidx.annotation.LayoutRes
import java.io.Serializable
import unnamed.ItemViewHolder

abstract class WhListItem<T : ItemViewHolder>(@param:LayoutRes val layoutId: Int) : Serializable {
    open fun getId(): Any? = null

    abstract fun bind(vh: T)

    open fun bindAlways(vh: T) = Unit

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        val whListItem: WhListItem<*> = other as WhListItem<*>
        // Items without an id never equal another instance, even of the same class, yet all of
        // them hash to 0.
        if (getId() == null) {
            return false
        }
        if (getId() != whListItem.getId()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = getId()?.hashCode() ?: 0
}
