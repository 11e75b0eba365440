package unnamed

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import at.syrodor.aza.widget.AzaLayout
import at.syrodor.customviews.widgets.ImageViewWithSkeleton
import at.syrodor.widget.FormsButtonWithIcon
import at.syrodor.whsvg.SvgImageView

/**
 * Binding of the ad insertion confirmation's content: the inserted ad's card (image, title, price,
 * id, end date, link), its status badge and text, the share and feedback areas. The confirmation
 * screen looks the views up and builds it.
 */
class ConfirmationContentBinding(
    @JvmField val root: ScrollView,
    @JvmField val badgeIcon: SvgImageView,
    @JvmField val adCard: RelativeLayout,
    @JvmField val adEndDate: TextView,
    @JvmField val adImage: ImageViewWithSkeleton,
    @JvmField val adId: TextView,
    @JvmField val adPrice: TextView,
    @JvmField val adTitle: TextView,
    @JvmField val linkText: TextView,
    @JvmField val shareContainer: RelativeLayout,
    @JvmField val statusBackground: FrameLayout,
    @JvmField val statusIcon: SvgImageView,
    @JvmField val statusText: TextView,
    @JvmField val feedbackContainer: LinearLayout,
)

/** The ad insertion confirmation screen's views: its layout, the content and the two buttons. */
class AzaConfirmationBinding(
    @JvmField val root: AzaLayout,
    @JvmField val content: ConfirmationContentBinding,
    @JvmField val buttonPrimary: FormsButtonWithIcon,
    @JvmField val buttonSecondary: FormsButtonWithIcon,
)
