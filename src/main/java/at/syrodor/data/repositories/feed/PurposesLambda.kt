/*
 * Adapts a suspend purposes supplier to a scope-receiver block, ignoring the scope and returning
 * its possibly null list.
 */
package at.syrodor.data.repositories.feed

import kotlinx.coroutines.CoroutineScope

internal class PurposesLambda(
    private val didomiPurposes: suspend () -> List<String>?,
) : suspend CoroutineScope.() -> List<String>? {
    override suspend fun invoke(scope: CoroutineScope): List<String>? {
        return didomiPurposes()
    }
}
