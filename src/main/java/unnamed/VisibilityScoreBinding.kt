package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Binding of a bundle product's visibility score, as AzaBundleScreen looks its views up: the four
 * bars from the lowest score up, their container and the score label. VisibilityScoreLayout
 * colours the bars.
 */
class VisibilityScoreBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val firstBar: View,
    @JvmField val secondBar: View,
    @JvmField val thirdBar: View,
    @JvmField val fourthBar: View,
    @JvmField val barContainer: LinearLayout,
    @JvmField val scoreLabel: TextView,
)
