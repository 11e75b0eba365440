package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.whsvg.SvgImageView

/**
 * Binding of an upselling product group's card: its header with title and super icon, the
 * description and icon, and the rows that hold the group's product buttons (the left and right
 * columns of a multi-button row, or the row of a single product).
 * AzaUpsellingsScreen.addUpsellingGroups looks the views up and builds it.
 */
class UpsellingProductGroupBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val header: RelativeLayout,
    @JvmField val content: RelativeLayout,
    @JvmField val productDescription: TextView,
    @JvmField val productIcon: ImageView,
    @JvmField val leftColumn: LinearLayout,
    @JvmField val rightColumn: LinearLayout,
    @JvmField val multiButtonRow: LinearLayout,
    @JvmField val singleButtonRow: LinearLayout,
    @JvmField val divider: View,
    @JvmField val superIcon: SvgImageView,
    @JvmField val title: TextView,
)
