/*
 * Routes execute and context to its delegate, cast by kind. 0 selects one delegate type and any
 * other value selects the second, and a mismatched delegate throws ClassCastException.
 */
package unnamed

class RoomCoroutineWrapper(
    val delegate: Any,
    val kind: Int,
) : ModelSource, RoomExecutor {
    override suspend fun execute(sql: String, block: (Any) -> Any?): Any? = when (kind) {
        0 -> (delegate as androidx.room.coroutines.c).b(sql, block)
        else -> (delegate as androidx.room.coroutines.f).b(sql, block)
    }

    override val context: DatabaseConnection
        get() = when (kind) {
            0 -> (delegate as androidx.room.coroutines.c).b
            else -> (delegate as androidx.room.coroutines.f).b
        }
}
