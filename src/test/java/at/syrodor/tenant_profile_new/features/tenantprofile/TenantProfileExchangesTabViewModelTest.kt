/*
 * Checks under Robolectric how TenantProfileExchangesTabViewModel turns share and messaging clicks
 * into repository calls, store state, snackbars and navigation events. Each test seeds
 * ExchangesStateStore directly with items built by item, since the mapper given returns nothing,
 * and then drives the view model through performAction. A fake repository answers grants with
 * success, revokes with a result the test can switch, and every other call with the one shared
 * failure. Snackbars and events are collected by an undispatched async started before the click,
 * then awaited under a five-second timeout.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileExchangesTabState.ShareState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppConfig
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.ExchangeItem
import unnamed.ExchangeItemMapper
import unnamed.ExchangesStateStore
import unnamed.FailureResult2
import unnamed.MessagingNavigation
import unnamed.ScopedHolder
import unnamed.SnackbarHolder
import unnamed.TenantProfileModel
import unnamed.TenantProfileRepository
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class TenantProfileExchangesTabViewModelTest {

    /**
     * The one failure that every failing fake call returns; its message, Offline, is what the
     * first test expects to see on the snackbar.
     */
    private val failure = FailureResult2(WhExceptionWrapper(IllegalStateException(), ErrorMessageModel(message = "Offline", title = "Error")))

    private inner class FakeRepository : TenantProfileRepository {
        // Starts as success so that revoking b works; the test switches it to failure just before
        // c's click.
        var revokeResult: ConnectResult2 = ConnectSuccess(Unit)
        override val exchangesCount = MutableStateFlow<Int?>(null)
        override fun refreshTenantProfileExchangesCount() = Unit
        override fun getTenantProfilePremiumShadowMapUrl(): String? = null
        override fun getTenantProfileExchangeListUrl() = "https://example.org/exchanges"
        override suspend fun getTenantProfileExchangeListPage(url: String): ConnectResult2 = failure
        override suspend fun getTenantProfile(): ConnectResult2 = failure
        override suspend fun getTenantProfileExpanded(): ConnectResult2 = failure
        override suspend fun upsertTenantProfile(tenantProfile: TenantProfileModel, exchangeUuid: String?): ConnectResult2 = failure
        override suspend fun deleteTenantProfile(profileUuid: String): ConnectResult2 = failure
        override suspend fun deleteCreditCheck(url: String): ConnectResult2 = failure
        // Grant always succeeds, so clicking an item in SHARE state is expected to move it to
        // REVOKE.
        override suspend fun grantTenantProfileLessorAccess(url: String): ConnectResult2 = ConnectSuccess(Unit)
        override suspend fun revokeTenantProfileLessorAccess(exchangeUuid: String): ConnectResult2 = revokeResult
    }

    /**
     * The third argument, ad, is the advert that MessagingNavigation expects first. deleted also
     * sets the next flag to its opposite, and a null lessor gives an item with no lessor for the
     * messaging test.
     */
    private fun item(id: String, share: ShareState, deleted: Boolean = false, lessor: String? = "lessor") = ExchangeItem(
        id, 1L, "ad", null, "Flat", null, null, null, null, null, deleted, !deleted, false, lessor, share,
        "https://example.org/grant", null, null,
    )

    @Test
    fun shareGrantsAndRevokeDisablesDeletedAdvertsWhileAFailedRevokeKeepsTheStateAndTellsWhy() = runBlocking {
        val repository = FakeRepository()
        val store = ExchangesStateStore()
        val viewModel = TenantProfileExchangesTabViewModel(
            ScopedHolder(), store, repository, object : ExchangeItemMapper {
                override fun mapItems(exchanges: List<*>) = emptyList<ExchangeItem>()
            }, AppConfig(RuntimeEnvironment.getApplication()),
        )
        // The expected outcomes, traced: a in SHARE is granted and becomes REVOKE; b in REVOKE on
        // a deleted advert is revoked and becomes DISABLED; c in REVOKE meets the failing revoke
        // and stays REVOKE.
        store.state.update { it.copy(items = listOf(item("a", ShareState.SHARE), item("b", ShareState.REVOKE, deleted = true), item("c", ShareState.REVOKE))) }

        viewModel.performAction(TenantProfileExchangesTabViewModel.Action.ShareButtonClick("a"))
        viewModel.performAction(TenantProfileExchangesTabViewModel.Action.ShareButtonClick("b"))
        repository.revokeResult = failure
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is already
        // waiting when c's failure produces the snackbar.
        val snackbar = async(start = CoroutineStart.UNDISPATCHED) { viewModel.snackbarFlow.first() }
        viewModel.performAction(TenantProfileExchangesTabViewModel.Action.ShareButtonClick("c"))

        assertEquals("Offline", ((withTimeout(5_000) { snackbar.await() } as SnackbarHolder).visuals.message))
        assertEquals(listOf(ShareState.REVOKE, ShareState.DISABLED, ShareState.REVOKE), store.state.value.items.map { (it as ExchangeItem).shareState })
        // Even the failed revoke has to end with no action left in progress.
        assertFalse(store.state.value.isActionInProgress)
    }

    @Test
    fun messagingNeedsBothTheAdvertAndTheLessor() = runBlocking {
        val store = ExchangesStateStore()
        val viewModel = TenantProfileExchangesTabViewModel(
            ScopedHolder(), store, FakeRepository(), object : ExchangeItemMapper {
                override fun mapItems(exchanges: List<*>) = emptyList<ExchangeItem>()
            }, AppConfig(RuntimeEnvironment.getApplication()),
        )
        // a has no lessor and b has one, so only b meets both needs for messaging.
        store.state.update { it.copy(items = listOf(item("a", ShareState.SHARE, lessor = null), item("b", ShareState.SHARE))) }
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.eventFlow.first() }
        viewModel.performAction(TenantProfileExchangesTabViewModel.Action.MessagingClick("a"))
        viewModel.performAction(TenantProfileExchangesTabViewModel.Action.MessagingClick("b"))
        // Had a's click emitted anything, first would have returned that instead, so this also
        // shows that a produced no event.
        assertEquals(MessagingNavigation("ad", "lessor"), withTimeout(5_000) { event.await() })
    }
}
