/*
 * Forwards, for each Preferences snapshot, whether it holds a String under the key.
 */
package at.syrodor.network_usecases.cookie

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IadCookieFilter(
    private val upstream: FlowCollector<Boolean>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key gives false without looking at the map.
        upstream.emit(value.contains(key) && value.asMap()[key] is String)
    }
}
