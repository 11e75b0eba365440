/*
 * Stores definition entries in an insertion-ordered map under text keys; equality and hash code
 * rest only on a random uuid made per registry, so two registries match only when they share it.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.ArrayList

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class BeanRegistry {
    @OptIn(ExperimentalUuidApi::class)
    val uuid: String = Uuid.random().toString()

    val seen = LinkedHashSet<Any>()

    /**
     * Values map index
     */
    val entries = LinkedHashMap<String, Any>()

    val keys = LinkedHashSet<Any>()
    val list = ArrayList<Any>()

    /**
     * Save given definition entry
     */
    fun addEntry(entry: DefinitionEntry<*>) {
        val definition = entry.definition
        // The key joins type name, qualifier and scope qualifier with colons, and a null qualifier
        // becomes empty: type a.B with no qualifier and a scope printing as S gives a.B::S, and a
        // repeated key replaces the earlier entry.
        val self = StringBuilder(ClassNames.fullName(definition.primaryType))
            .append(':')
            .append(definition.qualifier?.value.orEmpty())
            .append(':')
            .append(definition.scopeQualifier)
            .toString()
        entries[self] = entry
    }

    /**
     * Save given definition entry under the given key
     */
    fun putEntry(key: String, entry: DefinitionEntry<*>) {
        entries[key] = entry
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeanRegistry) return false
        return uuid == other.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
