package unnamed

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Binding of view_filter_bubbles (FilterBubblesView looks its views up): the divider, the header,
 * the scroll view, the paylivery switch row with its switch, and the bubble layout.
 */
class ViewFilterBubblesBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val leadingView: View,
    @JvmField val scrollView: HorizontalScrollView,
    @JvmField val header: HeaderBinding,
    @JvmField val paylivery: LinearLayout,
    @JvmField val filterLayout: LinearLayout,
    @JvmField val paylinerySwitch: SwitchMaterial,
)
