package unnamed

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView

/**
 * Binding of screen_advert_request, the reply form to an ad: the form's container inside its
 * scroll view, under the header toolbar.
 */
class AdvertRequestBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val container: LinearLayout,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val toolbarLayout: ToolbarBinding,
)
