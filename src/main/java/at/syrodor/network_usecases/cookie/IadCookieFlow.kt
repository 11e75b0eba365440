/*
 * Exposes a Preferences flow as a Boolean flow by collecting upstream through IadCookieFilter, so
 * each snapshot emits one presence flag.
 */
package at.syrodor.network_usecases.cookie

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IadCookieFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IadCookieFilter(collector, key))
    }
}
