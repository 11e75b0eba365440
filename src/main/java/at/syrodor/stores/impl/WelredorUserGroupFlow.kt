/*
 * Maps a Preferences flow to a Boolean flow that tells whether the given key holds an Int. Each
 * collector is wrapped, so every upstream emission yields one Boolean.
 */
package at.syrodor.stores.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WelredorUserGroupFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Int>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(WelredorUserGroupCollector(collector, key))
}
