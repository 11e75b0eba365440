package unnamed

import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of ShareTenantProfileView's layout: the title, the share check box and the block with
 * the tenant profile's info (ProfileInfoBinding, whose root is hidden while sharing is possible).
 */
class ShareTenantProfileBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val titleView: TextView,
    @JvmField val shareCheckBox: CheckBox,
    @JvmField val profileInfo: ProfileInfoBinding,
)
