package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import at.syrodor.R

/**
 * Binding of credit_check_data_info_dialog, the layout that both the credit check info dialog
 * (button, closeButton) and the buyer protection dialog (header, three item slots, costs text,
 * actionButton, closeIcon) show. [bind] looks the views up by id and fails if one is missing.
 */
class CreditCheckDataInfoDialogBinding private constructor(
    @JvmField val root: ScrollView,
    @JvmField val closeIcon: ImageView,
    @JvmField val headerIcon: ImageView,
    @JvmField val titleText: TextView,
    @JvmField val firstItem: BuyerProtectionItemBinding,
    @JvmField val secondItem: BuyerProtectionItemBinding,
    @JvmField val thirdItem: BuyerProtectionItemBinding,
    @JvmField val costsInfoText: TextView,
    @JvmField val actionButton: Button,
    @JvmField val button: Button,
    @JvmField val closeButton: Button
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CreditCheckDataInfoDialogBinding =
            bind(inflater.inflate(R.layout.credit_check_data_info_dialog, null, false))

        @JvmStatic
        fun bind(view: View): CreditCheckDataInfoDialogBinding =
            CreditCheckDataInfoDialogBinding(
                view as ScrollView,
                ViewBindingViews.required(view, R.id.closeIcon),
                ViewBindingViews.required(view, R.id.headerIcon),
                ViewBindingViews.required(view, R.id.titleText),
                BuyerProtectionItemBinding.bind(ViewBindingViews.required(view, R.id.firstItem)),
                BuyerProtectionItemBinding.bind(ViewBindingViews.required(view, R.id.secondItem)),
                BuyerProtectionItemBinding.bind(ViewBindingViews.required(view, R.id.thirdItem)),
                ViewBindingViews.required(view, R.id.costsInfoText),
                ViewBindingViews.required(view, R.id.actionButton),
                ViewBindingViews.required(view, R.id.button),
                ViewBindingViews.required(view, R.id.closeButton)
            )
    }
}
