package at.syrodor.adapter

import app.core.recycler.ListItemModel

import java.io.Serializable

/**
 * A list item that is shown with the given layout and bound to a view holder of type [VH].
 */
abstract class WhListItem<in VH : ListItemModel>(
        val layoutId: Int) : Serializable {

    /**
     * Defaults to itemId, which is transient, so after deserialization the id is null unless
     * overridden.
     */
    open val id: Any? get() = itemId

    @Transient
    var itemId: Any? = null


    abstract fun bind(vh: VH)

    open fun bindAlways(vh: VH) {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        // Items without an id are equal only to themselves, never to another instance.
        if (id == null) return false
        return id == (other as WhListItem<*>).id
    }

    /**
     * All items without an id share hash 0, which agrees with equals.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

}
