/*
 * Shows one upselling product as a selectable row with a radio button. A click tells the owning
 * AzaBundleScreen which product was chosen and updates its submit button with that product's
 * price. It then re-marks every product view, so only views with the matching id stay selected and
 * views without an id are cleared. applySelection keeps the view, its layout and its radio button
 * in the same state.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.aza.AzaBundleScreen
import at.syrodor.models.upselling.UpsellingProduct

@SuppressLint("ViewConstructor")
class UpsellingProductView(context: Context) : RelativeLayout(context), View.OnClickListener {
    lateinit var binding: ItemViewBinding
        internal set

    @JvmField
    var listener: UpsellingProductListener? = null

    var productId: Int? = null
        internal set

    fun applySelection(selected: Boolean) {
        this.isSelected = selected
        this.binding.layout.isSelected = selected
        this.binding.radioButton.isChecked = selected
    }

    override fun onClick(v: View) {
        if (v is UpsellingProductView) {
            // Nothing happens until both productId and listener are set, and the listener is then
            // treated as the AzaBundleScreen.
            val selectedId: Int = this.productId ?: return
            val screen: AzaBundleScreen = (this.listener ?: return) as AzaBundleScreen
            screen.selectedProductId = selectedId
            val upsellingProductList = screen.advert.upsellingProductList
            val upsellingProducts = upsellingProductList?.upsellingProducts
            val product: UpsellingProduct?
            if (upsellingProductList != null && upsellingProducts != null) {
                // Products sit in groups, so they are flattened before looking up the first one
                // with the selected id; if none matches, a null price is passed on.
                val products = ArrayList<UpsellingProduct>()
                for (group in upsellingProducts) {
                    products.addAll(group.upsellingProducts)
                }
                product = products.firstOrNull { it.productId == selectedId }
            } else {
                product = null
            }

            screen.updateSubmitButton(product?.price)

            for (view in screen.productViews) {
                val viewProductId: Int? = view.productId
                view.applySelection(viewProductId != null && viewProductId == selectedId)
            }
        }
    }

    fun setListener(listener: UpsellingProductListener) {
        this.listener = listener
    }
}
