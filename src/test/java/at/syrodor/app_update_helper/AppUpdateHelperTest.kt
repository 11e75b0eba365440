/*
 * Checks when AppUpdateHelper offers a flexible update. It uses Play Core's FakeAppUpdateManager
 * with version 7 available, and an in-memory settings store that keeps only the version the dialog
 * was last shown for. Each offer call builds a fresh activity, sets the package's last update time
 * and the staleness days, runs handleUpdate and reports whether the fake's confirmation dialog
 * became visible.
 */
package at.syrodor.app_update_helper

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import at.syrodor.stores.AppSettingsStore
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateHelperTest {
    private class MemoryStore : AppSettingsStore {
        /**
         * -1 means no dialog has been shown yet. Only the flexible dialog methods keep state; the
         * rest give fixed answers.
         */
        var shownVersion = -1
        override suspend fun setSwipeToDeleteUserAlertAnimation(value: Int) = Unit
        override suspend fun setSwipeToDeleteSearchHistoryAnimation(value: Int) = Unit
        override suspend fun setSwipeToDeleteFavoritesAnimation(value: Int) = Unit
        override suspend fun getSwipeToDeleteUserAlertAnimation() = 0
        override suspend fun getSwipeToDeleteSearchHistoryAnimation() = 0
        override suspend fun getSwipeToDeleteFavoritesAnimation() = 0
        override suspend fun setFlexibleDialogShownVersion(value: Int) { shownVersion = value }
        override suspend fun getFlexibleDialogShownVersion() = shownVersion
        override suspend fun setFloatingButtonState(visible: Boolean) = Unit
        override suspend fun getFloatingButtonState() = true
        override suspend fun setFavoritesEmptyInfoDismissed(version: String) = Unit
        override suspend fun getFavoritesEmptyDismissedState(version: String) = false
        override suspend fun getSearchHistoryTooltipShown() = true
        override suspend fun dismissSearchHistoryTooltip() = Unit
    }

    private fun offer(store: MemoryStore, stalenessDays: Int?, lastUpdateTime: Long = System.currentTimeMillis()): Boolean {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Sets the package's lastUpdateTime. Its default of now keeps the install recent, so
        // staleness alone decides in the first test.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).lastUpdateTime = lastUpdateTime
        val manager = FakeAppUpdateManager(activity)
        manager.setUpdateAvailable(7)
        manager.setClientVersionStalenessDays(stalenessDays)
        val helper = AppUpdateHelper(activity, android.R.id.content, store, manager)
        // runBlocking waits for the suspend handleUpdate, and idling the looper runs any posted
        // work before the dialog is checked.
        runBlocking { helper.handleUpdate(manager.appUpdateInfo.result) }
        shadowOf(Looper.getMainLooper()).idle()
        return manager.isConfirmationDialogVisible
    }

    @Test
    fun flexibleUpdateIsOfferedOnceAVersionIsThreeDaysOld() {
        val store = MemoryStore()
        // Two days of staleness is below the threshold, and nothing is written to the store.
        assertFalse(offer(store, 2))
        assertEquals(-1, store.shownVersion)
        assertTrue(offer(store, 3))
        assertEquals(7, store.shownVersion)
        // Version 7 is already recorded as shown, so even ten days of staleness offers nothing
        // again.
        assertFalse(offer(store, 10))
    }

    @Test
    fun flexibleUpdateIsOfferedThreeWeeksAfterTheAppWasLastUpdated() {
        val store = MemoryStore()
        // Staleness is zero days, but the app was last updated 22 days ago (22 × 24 × 60 × 60 ×
        // 1000 ms), which is past three weeks, so the offer shows and version 7 is recorded.
        assertTrue(offer(store, 0, System.currentTimeMillis() - 22L * 24 * 60 * 60 * 1000))
        assertEquals(7, store.shownVersion)
    }
}
