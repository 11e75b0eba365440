package unnamed

import java.util.RandomAccess
import kotlinx.serialization.Serializable

/**
 * A mutable list of custom domain models that also acts as a state object
 */
@Serializable(with = AdInsertionHostItemListSerializer::class)
class AdInsertionHostItemList<T: AdInsertionHostItem>(private val list: SnapshotBackedList<T>) : MutableList<T> by list, StateRecordOwner by list, RandomAccess {

    /**
     * Same as add, except the Boolean result is dropped.
     */
    fun addElement(item: T) {
        list.add(item)
    }
}
