/*
 * Mutable pair of a work id and its WorkInfo.State, exposed as plain Java fields.
 */
package unnamed

import androidx.work.WorkInfo

data class IdAndState(
    @JvmField
    var id: String,
    @JvmField
    var state: WorkInfo.State
)
