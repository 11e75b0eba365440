/*
 * Checks that ExchangesStateStore.updateShareState changes only the exchange with the given id and
 * leaves the loading item and every other exchange as they were.
 */
package unnamed

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileExchangesTabState.ShareState
import org.junit.Assert.assertEquals
import org.junit.Test

class ExchangesStateStoreTest {

    /**
     * Exchanges that differ only by id, all starting in SHARE.
     */
    private fun exchange(id: String) = ExchangeItem(
        id, null, null, null, "title", null, null, null, null, null,
        false, true, false, null, ShareState.SHARE, null, null, null,
    )

    @Test
    fun aShareStateChangeReachesOnlyTheExchangeWithThatId() {
        val store = ExchangesStateStore()
        // The current state is copied so only the items change.
        store.state.value = store.state.value.copy(items = listOf(LoadingItem, exchange("1"), exchange("2")))

        store.updateShareState("2", ShareState.REVOKE)

        val items = store.state.value.items
        // The non-exchange item keeps its place.
        assertEquals(LoadingItem, items[0])
        assertEquals(ShareState.SHARE, (items[1] as ExchangeItem).shareState)
        assertEquals(ShareState.REVOKE, (items[2] as ExchangeItem).shareState)
    }
}
