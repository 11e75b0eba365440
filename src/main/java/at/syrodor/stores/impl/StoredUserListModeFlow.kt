package at.syrodor.stores.impl

import androidx.datastore.preferences.core.Preferences
import at.syrodor.models.search.SearchListMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps the stored preferences to the stored user list mode.
 */
class StoredUserListModeFlow(private val upstream: Flow<Preferences>) :
    Flow<SearchListMode?> {
    /**
     * Each collect starts a new collection of the preferences flow, and every preferences snapshot
     * is mapped and passed on.
     */
    override suspend fun collect(collector: FlowCollector<SearchListMode?>) {
        upstream.collect(
            StoredUserListModeCollector(collector),
        )
    }
}
