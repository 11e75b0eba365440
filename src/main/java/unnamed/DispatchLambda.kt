package unnamed

import androidx.room.util.performBlocking
import com.welredor.android.common.room.WelredorDb_Impl

public class DispatchLambda(
    val captured: Any?,
    val operand: Long,
    /**
     * Selects the behaviour of [invoke]:
     *   `0` => delete the aliases whose tags are found for [operand]
     *   `1` => resolve the packed size for a key
     *   else => shift an animated offset by [operand] and notify the owner
     */
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val kind = kind
        val operand = operand
        val captured = captured

        return when (kind) {
            0 -> {
                val dao = captured as AliasDaoImpl
                p1 as AliasCleanupArgs
                val db: WelredorDb_Impl = dao.database

                // Tags are fetched before the delete so the statement can bind one placeholder per
                // tag; the list is also the result.
                val tags = performBlocking(db, true, false, AliasTagsQuery(operand, 0)) as List<*>

                // Builds: DELETE FROM aliases WHERE tag IN(?, ?, ...)
                val builder = StringBuilder("\n        DELETE FROM aliases\n        WHERE tag IN(")
                // Appends one placeholder per tag; the count must equal tags.size or binding
                // fails.
                SqlPlaceholders.append(tags.size, builder)
                val sql = builder.append(")").append("\n").append("        ").toString()
                performBlocking(db, false, true, AliasDeleteStatement(0, sql, tags))
                tags
            }

            1 -> {
                val node = captured as AnimatedSizeNode
                val key = p1
                val image = if (key == node.scope.targetKey()) {
                    // Prefer the cached size unless it still holds the invalid marker.
                    val gate = node.cachedSize
                    // This value marks an unset cache; only a real cached size wins over operand.
                    if (!PackedSize.equal(gate, -9223372034707292160L)) {
                        gate
                    } else {
                        operand
                    }
                } else {
                    // Keys other than the target take their size from the scope's state map.
                    val provider = node.scope.sizeStates.get(key) as ValueProvider?
                    if (provider != null) {
                        (provider.value as PackedSize).value
                    } else {
                        // With no state for the key, the size falls back to zero.
                        0L
                    }
                }
                PackedSize(image)
            }

            else -> {
                val owner = captured as androidx.compose.foundation.lazy.layout.a
                val state = p1 as androidx.compose.animation.core.a<*, *>
                val current = state.e() as IntOffsetValue
                // The new offset is the current offset moved by operand.
                val newOffset = IntOffsetValue.offset(current.value, operand)
                owner.r.setValue(IntOffsetValue(newOffset))
                // Invoked after the offset is stored so the owner sees the updated value.
                owner.c.invoke()
                Unit
            }
        }
    }
}
