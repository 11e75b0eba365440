package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.personalization.views.PersonalizationDetailLoadingView

/**
 * View binding of screen_personalization_detail: the views that the legacy personalization detail
 * screen finds in createView.
 */
class ScreenPersonalizationDetailBinding(
    val root: ConstraintLayout,
    val divider: View,
    val screenToolbar: Toolbar,
    val recyclerView: RecyclerView,
    val loadingView: PersonalizationDetailLoadingView,
    val resetAllText: TextView,
    val resetAllLayout: LinearLayout,
)
