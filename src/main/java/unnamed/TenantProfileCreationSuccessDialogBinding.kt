package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R

/**
 * Binding of tenant_profile_creation_success_dialog: the main button, the close image and the
 * three numbered text views. [bind] looks the views up by id and fails if one of them is missing.
 */
class TenantProfileCreationSuccessDialogBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val button: Button,
    @JvmField val imageView: ImageView,
    @JvmField val textView2: TextView,
    @JvmField val textView5: TextView,
    @JvmField val textView8: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TenantProfileCreationSuccessDialogBinding =
            bind(inflater.inflate(R.layout.tenant_profile_creation_success_dialog, null, false))

        @JvmStatic
        fun bind(view: View): TenantProfileCreationSuccessDialogBinding {
            return TenantProfileCreationSuccessDialogBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.button),
                ViewBindingViews.required(view, R.id.imageView),
                ViewBindingViews.required(view, R.id.textView2),
                ViewBindingViews.required(view, R.id.textView5),
                ViewBindingViews.required(view, R.id.textView8)
            )
        }
    }
}
