package unnamed

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView

/**
 * Binding of compact_seller_detail: the ad detail's compact private seller card (avatar, title,
 * subtitle, paylivery rating row and its rounded content). AdDetailWidgetItem looks the views up
 * and builds it.
 */
class CompactSellerDetailBinding(
    @JvmField val root: FrameLayout,
    @JvmField val subtitle: TextView,
    @JvmField val avatar: ShapeableImageView,
    @JvmField val rating: SellerProfileNamePayLiveryBinding,
    @JvmField val content: ConstraintLayout,
    @JvmField val title: TextView
)
