package at.syrodor.search_list

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.search_views.SearchListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The search tab's code names its resources by number; each number must name a resource of the kind that the
 * code reads there (public.xml pins them), not whatever else aapt put under it.
 */
@RunWith(RobolectricTestRunner::class)
class NumberedResourcesTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun theSearchTabsTextsResolveToTheirStrings() {
        val res = context.resources
        // SearchEntryScreen: the leave-app dialog's message, the toast when no app opens a link, and the title of
        // the image search's result list.
        assertEquals("leave_app_dialog_message", res.getResourceEntryName(2131951648))
        assertEquals("No app found to open this link", res.getString(2131952455))
        assertEquals("Similar items", res.getString(2131953641))
    }

    @Test
    fun theSearchListScreenInflatesItsListByNumber() {
        // SearchListScreen.createView inflates its layout by number, and onInitArguments finds the list in it by
        // number; the list (SearchListView) inflates its own content and finds its RecyclerView by number.
        val screen = LayoutInflater.from(context).inflate(2131559013, FrameLayout(context), false)
        val list = screen.findViewById<SearchListView>(2131364359)
        assertTrue(list.screenSearchList is RecyclerView)
        assertEquals(list.screenSearchList, list.findViewById(2131428701))
    }
}
