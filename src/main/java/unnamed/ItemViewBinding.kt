package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of one bundle product of the ad insertion's bundle step, as AzaBundleScreen looks its
 * views up: the badge (firstView), the description (secondView), the product image (thirdView),
 * the price (fourthView), the pro/con column (fifthView), the name (sixthView) and the radio
 * button; UpsellingProductView marks the selection on [layout] and [radioButton].
 */
class ItemViewBinding(
    @JvmField val layout: ConstraintLayout,
    @JvmField val firstView: TextView,
    @JvmField val secondView: TextView,
    @JvmField val thirdView: ImageView,
    @JvmField val fourthView: TextView,
    @JvmField val fifthView: LinearLayout,
    @JvmField val sixthView: TextView,
    @JvmField val radioButton: RadioButton,
)
