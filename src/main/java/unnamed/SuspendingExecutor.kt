/*
 * Contract for suspending work that turns a snapshot into an untyped result.
 */
package unnamed

interface SuspendingExecutor {
    suspend fun execute(snapshot: SnapshotWrapper): Any
}
