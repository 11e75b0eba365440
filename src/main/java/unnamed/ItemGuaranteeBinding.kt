package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.customviews.widgets.SelectableTextViewForList

/**
 * Binding of item_guarantee, the ad detail's guarantee widget: its title, logo, attribute rows
 * (built into the logo container), description and the "more" row that expands it. GuaranteeItem
 * looks the views up and builds it.
 */
class ItemGuaranteeBinding(
    @JvmField val root: LinearLayout,
    @JvmField val descriptionContainer: LinearLayout,
    @JvmField val description: SelectableTextViewForList,
    @JvmField val moreText: TextView,
    @JvmField val titleView: TextView,
    @JvmField val logoContainer: FrameLayout,
    @JvmField val logo: ImageView
)
