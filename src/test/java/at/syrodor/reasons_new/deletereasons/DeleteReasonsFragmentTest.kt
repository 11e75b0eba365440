package at.syrodor.reasons_new.deletereasons

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeleteReasonsFragmentTest {
    @Test
    fun openedWithoutArgumentsItGoesBackWithoutReloadOrSale() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        val fragment = DeleteReasonsFragment()
        fragment.resultCallback = { forceReload, isAdvertSold -> results += forceReload to isAdvertSold }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false to false), results)
    }
}
