package at.syrodor.stores.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class WelredorUserGroupCollector(
    private val downstream: FlowCollector<Boolean>,
    private val key: Preferences.Key<Int>,
) : FlowCollector<Preferences> {

    // True when the key is present and holds an Int value
    override suspend fun emit(value: Preferences) {
        // A key of the same name holding another type yields false instead of a cast failure.
        val isUserInGroup = value.contains(key) && value.asMap()[key] is Int
        downstream.emit(isUserInGroup)
    }
}
