package unnamed

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import at.syrodor.search_entry.category.SearchEntryCategoryLoadingView

/**
 * Binding of search_entry_category_screen: the category rows, the loading view over them and the
 * toolbar, which the category screen looks up once when its view is created.
 */
class SearchEntryCategoryScreenBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val categoriesList: LinearLayout,
    @JvmField val loadingView: SearchEntryCategoryLoadingView,
    @JvmField val toolbar: Toolbar,
)
