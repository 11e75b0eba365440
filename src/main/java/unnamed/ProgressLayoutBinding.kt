package unnamed

import android.view.View
import android.widget.FrameLayout
import at.syrodor.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import unnamed.SellerProfileFilterButtonBinding.Companion.requireView

/**
 * Binding of the ad slider widget's loading part: the frame and the circular indicator in it.
 */
class ProgressLayoutBinding(
    @JvmField val root: FrameLayout,
    @JvmField val progressIndicator: CircularProgressIndicator,
) {
    companion object {
        /** Binds the frame [view]; a missing indicator throws a NullPointerException naming its resource. */
        @JvmStatic
        fun bind(view: View): ProgressLayoutBinding =
            ProgressLayoutBinding(view as FrameLayout, requireView(view, R.id.slider_widget_progress_indicator))
    }
}
