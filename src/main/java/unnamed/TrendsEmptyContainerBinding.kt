package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.whsvg.SvgImageView

/**
 * Binding of the trends screen's empty state: its illustration and two lines of text.
 */
class TrendsEmptyContainerBinding(
    @JvmField val root: LinearLayout,
    @JvmField val trendsEmptySubtext: TextView,
    @JvmField val trendsEmptySvg: SvgImageView,
    @JvmField val trendsEmptyText: TextView,
)
