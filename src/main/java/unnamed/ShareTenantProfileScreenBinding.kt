package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.R
import at.syrodor.ad_detail.rental.ShareTenantProfileView
import at.syrodor.customviews.forms.inputviews.FormsInputView

/**
 * Binding of screen_share_tenant_profile, the message to a rental ad's lessor: the header, the
 * message field, the tenant profile to share and the send button. [bind] looks the views up by id
 * and fails if one is missing.
 */
class ShareTenantProfileScreenBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val cvHeader: Header,
    @JvmField val tfInquiry: FormsInputView,
    @JvmField val tenantProfileView: ShareTenantProfileView,
    @JvmField val btnSend: Button,
) {
    /**
     * The header's toolbar with its title, the send action (backButton) and the cancel button.
     */
    class Header(
        @JvmField val toolbar: Toolbar,
        @JvmField val title: TextView,
        @JvmField val backButton: TextView,
        @JvmField val cancelButton: TextView,
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ShareTenantProfileScreenBinding {
            val view = inflater.inflate(R.layout.screen_share_tenant_profile, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ShareTenantProfileScreenBinding =
            ShareTenantProfileScreenBinding(
                view as LinearLayout,
                Header(
                    ViewBindingViews.required(view, R.id.cvHeader),
                    ViewBindingViews.required(view, R.id.cvHeaderTitle),
                    ViewBindingViews.required(view, R.id.cvHeaderSend),
                    ViewBindingViews.required(view, R.id.cvHeaderCancel),
                ),
                ViewBindingViews.required(view, R.id.tfInquiry),
                ViewBindingViews.required(view, R.id.tenantProfileView),
                ViewBindingViews.required(view, R.id.btnSend),
            )
    }
}
